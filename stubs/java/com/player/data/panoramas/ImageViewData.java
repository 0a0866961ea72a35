/* Stand-in for the panorama engine's view limits of a scene (engine not served). */
package com.player.data.panoramas;

public class ImageViewData {
    public String viewmode;
    public float fovmax = 170;
    public float fovmin = 30;
}
