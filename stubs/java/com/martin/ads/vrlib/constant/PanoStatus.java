/*
 * Stand-in for the Pano360 player library (com.martin.ads.vrlib, not served on any registry):
 * the player states.
 */
package com.martin.ads.vrlib.constant;

public enum PanoStatus {
	IDLE, PLAYING, PAUSED, PAUSED_BY_USER, COMPLETE, ERROR
}
