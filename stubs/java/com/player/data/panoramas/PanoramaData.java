/* Stand-in for the panorama engine's scene model (engine not served). */
package com.player.data.panoramas;

public class PanoramaData {
    public String name;
    public String title;
    public Preview preview;
    public Image image = new Image();
    public ImageViewData imageViewData = new ImageViewData();
    public BackMusic backmp3;
}
