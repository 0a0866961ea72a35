/*
 * Stand-in for the Pano360 player library (com.martin.ads.vrlib, not served on any registry):
 * the player view. A video plays through PanoMediaPlayerWrapper; in image mode there is no
 * player. This stand-in draws no sphere and reads no sensors.
 */
package com.martin.ads.vrlib;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import com.martin.ads.vrlib.constant.PanoStatus;

public class ViewWrapper {
	private final StatusHelper statusHelper = new StatusHelper();
	private final TouchHelper touchHelper = new TouchHelper();
	private PanoMediaPlayerWrapper mediaPlayer;

	public ViewWrapper(Activity activity, String uri, GLSurfaceView surfaceView, boolean imageMode, boolean planeMode) {
		if (!imageMode) {
			mediaPlayer = new PanoMediaPlayerWrapper(activity, uri, surfaceView.getHolder(), statusHelper);
		}
	}

	public PanoMediaPlayerWrapper getMediaPlayer() {
		return mediaPlayer;
	}

	public StatusHelper getStatusHelper() {
		return statusHelper;
	}

	public TouchHelper getTouchHelper() {
		return touchHelper;
	}

	public boolean handleTouchEvent(MotionEvent event) {
		return true;
	}

	public void onPause() {
		if (mediaPlayer != null) {
			mediaPlayer.pause(PanoStatus.PAUSED);
		}
	}

	public void onResume() {
		if (mediaPlayer != null && statusHelper.getPanoStatus() == PanoStatus.PAUSED) {
			mediaPlayer.start();
		}
	}

	public void releaseResources() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
	}
}
