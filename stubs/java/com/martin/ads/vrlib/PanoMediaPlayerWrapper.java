/*
 * Stand-in for the Pano360 player library (com.martin.ads.vrlib, not served on any registry):
 * the video player, handing on to android.media.MediaPlayer, which plays the video flat into
 * the surface.
 */
package com.martin.ads.vrlib;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.martin.ads.vrlib.constant.PanoStatus;

public class PanoMediaPlayerWrapper {
	private static final int PROGRESS_INTERVAL = 500;

	private final MediaPlayer player = new MediaPlayer();
	private final StatusHelper statusHelper;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private PlayerCallback playerCallback;
	private boolean prepared;

	private final Runnable progressTask = new Runnable() {
		@Override
		public void run() {
			if (playerCallback != null) {
				playerCallback.updateProgress();
			}
			handler.postDelayed(this, PROGRESS_INTERVAL);
		}
	};

	PanoMediaPlayerWrapper(Context context, String uri, SurfaceHolder holder, StatusHelper status) {
		statusHelper = status;
		player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				prepared = true;
				start();
				if (playerCallback != null) {
					playerCallback.updateInfo();
				}
			}
		});
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				handler.removeCallbacks(progressTask);
				statusHelper.setPanoStatus(PanoStatus.COMPLETE);
			}
		});
		try {
			player.setDataSource(context, Uri.parse(uri));
			player.setDisplay(holder);
			player.prepareAsync();
		} catch (Exception e) {
			statusHelper.setPanoStatus(PanoStatus.ERROR);
		}
	}

	public void setPlayerCallback(PlayerCallback callback) {
		playerCallback = callback;
	}

	public void start() {
		if (prepared) {
			player.start();
			statusHelper.setPanoStatus(PanoStatus.PLAYING);
			handler.removeCallbacks(progressTask);
			handler.post(progressTask);
		}
	}

	void pause(PanoStatus status) {
		if (statusHelper.getPanoStatus() == PanoStatus.PLAYING) {
			player.pause();
			statusHelper.setPanoStatus(status);
			handler.removeCallbacks(progressTask);
		}
	}

	public void pauseByUser() {
		pause(PanoStatus.PAUSED_BY_USER);
	}

	public void seekTo(int position) {
		if (prepared) {
			player.seekTo(position);
		}
	}

	public int getCurrentPosition() {
		return prepared ? player.getCurrentPosition() : 0;
	}

	public int getDuration() {
		return prepared ? player.getDuration() : 0;
	}

	void release() {
		handler.removeCallbacks(progressTask);
		player.release();
	}
}
