/* Stand-in for the panorama engine's hotspot entry (engine not served). */
package com.player.data.panoramas;

public class Hotspot {
    public String name;
}
