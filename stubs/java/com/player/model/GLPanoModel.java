/* Stand-in for the panorama engine's view model (engine not served). */
package com.player.model;

import com.player.data.panoramas.Image;
import com.player.panoplayer.ViewMode;

public class GLPanoModel {
    public ViewMode viewMode = ViewMode.VIEWMODE_DEF;
    public float yaw, pitch, fov = 90;
    public Image image;
    /** The animated view: aspect, fovy (radians), rotation, x and y offset (fisheye: radius at 3). */
    public float[] viewParams = new float[5];

    public GLPanoModel(Image image) {
        this.image = image;
    }
}
