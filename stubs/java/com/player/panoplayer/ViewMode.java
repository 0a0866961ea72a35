/* Stand-in for the panorama engine's view modes (engine not served). */
package com.player.panoplayer;

public enum ViewMode {
    VIEWMODE_DEF, VIEWMODE_PLANE, VIEWMODEL_LINEFLAT, VIEWMODEL_WIDE_ANGLE, VIEWMODE_FISHEYE, VIEWMODE_VR_HORIZONTAL
}
