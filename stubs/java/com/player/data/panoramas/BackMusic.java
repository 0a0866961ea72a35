/* Stand-in for the panorama engine's background music entry (engine not served). */
package com.player.data.panoramas;

public class BackMusic {
    public String url;
    public float volume = 1f;
    public boolean isautoplay;
}
