/*
 * Stand-in for the Pano360 player library (com.martin.ads.vrlib, not served on any registry):
 * touches and screenshots. This stand-in draws no panorama, so it turns no view and has no
 * frame to save.
 */
package com.martin.ads.vrlib;

public class TouchHelper {
	public void setPanoUIController(PanoUIController panoUIController) {
	}

	public void shotScreen() {
	}
}
