/*
 * Stand-in for the Pano360 player library (com.martin.ads.vrlib, not served on any registry):
 * what the controller's buttons ask of the screen.
 */
package com.martin.ads.vrlib;

import android.view.View;

public interface UICallback {
	void requestFinish();

	void fullScreen(View v);

	void norScreen(View v);

	void playerSeekTo(int position);

	void changePlayingStatus();

	void requestScreenshot();

	void changeDisPlayMode();

	void changeInteractiveMode();

	int getPlayerCurrentPosition();

	int getPlayerDuration();
}
