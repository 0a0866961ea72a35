/* Stand-in for the panorama engine's render pass types (engine not served). */
package com.player.panoplayer;

public enum ViewModeType {
    VIEWMODETYPE_SINGLE, VIEWMODETYPE_LEFT_EYE, VIEWMODETYPE_RIGHT_EYE
}
