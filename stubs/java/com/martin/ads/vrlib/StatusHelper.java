/*
 * Stand-in for the Pano360 player library (com.martin.ads.vrlib, not served on any registry):
 * the player's state and modes.
 */
package com.martin.ads.vrlib;

import com.martin.ads.vrlib.constant.PanoMode;
import com.martin.ads.vrlib.constant.PanoStatus;

public class StatusHelper {
	private PanoStatus panoStatus = PanoStatus.IDLE;
	private PanoMode disPlayMode = PanoMode.SINGLE_SCREEN;
	private PanoMode interactiveMode = PanoMode.MOTION;

	public PanoStatus getPanoStatus() {
		return panoStatus;
	}

	public void setPanoStatus(PanoStatus status) {
		panoStatus = status;
	}

	public PanoMode getPanoDisPlayMode() {
		return disPlayMode;
	}

	public void setPanoDisPlayMode(PanoMode mode) {
		disPlayMode = mode;
	}

	public PanoMode getPanoInteractiveMode() {
		return interactiveMode;
	}

	public void setPanoInteractiveMode(PanoMode mode) {
		interactiveMode = mode;
	}
}
