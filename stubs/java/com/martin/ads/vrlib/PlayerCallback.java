/*
 * Stand-in for the Pano360 player library (com.martin.ads.vrlib, not served on any registry):
 * what the player tells its screen.
 */
package com.martin.ads.vrlib;

public interface PlayerCallback {
	void requestFinish();

	void updateInfo();

	void updateProgress();
}
