/*
 * Stand-in for the Pano360 player library (com.martin.ads.vrlib, not served on any registry):
 * the display and interaction modes.
 */
package com.martin.ads.vrlib.constant;

public enum PanoMode {
	DUAL_SCREEN, SINGLE_SCREEN, MOTION, TOUCH
}
