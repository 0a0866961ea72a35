/* Stand-in for the panorama engine's preview entry (engine not served). */
package com.player.data.panoramas;

public class Preview {
    public String url;
    public String type;
}
