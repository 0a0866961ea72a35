/*
 * Stand-in for the Pano360 player library (com.martin.ads.vrlib, not served on any registry):
 * the player's two toolbars (views of com.example.res.ResourceIds, the library's resource table).
 * Their buttons call the UICallback; the controls hide a while after the last touch.
 */
package com.martin.ads.vrlib;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.res.ResourceIds.DrawableIds;
import com.example.res.ResourceIds.ViewIds;

public class PanoUIController {
	private static final int HIDE_DELAY = 3000;

	private final RelativeLayout controlToolbar;
	private final RelativeLayout progressToolbar;
	private final Activity activity;
	private final boolean imageMode;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final ImageView fullScreenBtn;
	private final SeekBar seekBar;
	private final TextView currentTime;
	private final TextView totalTime;
	private UICallback uiCallback;
	private boolean autoHide;

	private final Runnable hideTask = new Runnable() {
		@Override
		public void run() {
			hide();
		}
	};

	public PanoUIController(RelativeLayout controlToolbar, RelativeLayout progressToolbar, Activity activity,
			boolean imageMode, String uri, ViewWrapper viewWrapper) {
		this.controlToolbar = controlToolbar;
		this.progressToolbar = progressToolbar;
		this.activity = activity;
		this.imageMode = imageMode;
		fullScreenBtn = (ImageView) progressToolbar.findViewById(ViewIds.fullScreen);
		seekBar = (SeekBar) progressToolbar.findViewById(ViewIds.progress_seek_bar);
		currentTime = (TextView) progressToolbar.findViewById(ViewIds.current_time);
		totalTime = (TextView) progressToolbar.findViewById(ViewIds.total_time);
		onClick(progressToolbar, ViewIds.play_btn, new View.OnClickListener() {
			public void onClick(View v) {
				uiCallback.changePlayingStatus();
			}
		});
		onClick(progressToolbar, ViewIds.fullScreen, new View.OnClickListener() {
			public void onClick(View v) {
				uiCallback.fullScreen(v);
			}
		});
		onClick(controlToolbar, ViewIds.back_btn, new View.OnClickListener() {
			public void onClick(View v) {
				exit();
			}
		});
		onClick(controlToolbar, ViewIds.screenshot_btn, new View.OnClickListener() {
			public void onClick(View v) {
				uiCallback.requestScreenshot();
			}
		});
		onClick(controlToolbar, ViewIds.dualScreen_btn, new View.OnClickListener() {
			public void onClick(View v) {
				uiCallback.changeDisPlayMode();
			}
		});
		onClick(controlToolbar, ViewIds.gyro_btn, new View.OnClickListener() {
			public void onClick(View v) {
				uiCallback.changeInteractiveMode();
			}
		});
		if (seekBar != null) {
			seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
				}

				public void onStartTrackingTouch(SeekBar bar) {
				}

				public void onStopTrackingTouch(SeekBar bar) {
					uiCallback.playerSeekTo(bar.getProgress());
				}
			});
		}
	}

	private static void onClick(View parent, int id, View.OnClickListener listener) {
		View view = parent.findViewById(id);
		if (view != null) {
			view.setOnClickListener(listener);
		}
	}

	public void setUiCallback(UICallback callback) {
		uiCallback = callback;
	}

	public void setAutoHideController(boolean auto) {
		autoHide = auto;
	}

	public void hide() {
		controlToolbar.setVisibility(View.GONE);
		progressToolbar.setVisibility(View.GONE);
	}

	/** Shows the controls (never in image mode) and, with auto hide, hides them again later. */
	public void startHideControllerTimer() {
		handler.removeCallbacks(hideTask);
		if (!imageMode) {
			controlToolbar.setVisibility(View.VISIBLE);
			progressToolbar.setVisibility(View.VISIBLE);
		}
		if (autoHide) {
			handler.postDelayed(hideTask, HIDE_DELAY);
		}
	}

	/** Back: full screen returns to portrait first, then the screen is left. */
	public void exit() {
		if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			uiCallback.norScreen(fullScreenBtn);
		} else {
			handler.removeCallbacks(hideTask);
			uiCallback.requestFinish();
		}
	}

	public void autoScreen(Activity activity, boolean landscape) {
		if (fullScreenBtn != null) {
			fullScreenBtn.setImageResource(landscape ? DrawableIds.portrait_img : DrawableIds.fullscreen);
		}
	}

	public void setInfo() {
		int duration = uiCallback.getPlayerDuration();
		if (seekBar != null) {
			seekBar.setMax(duration);
		}
		if (totalTime != null) {
			totalTime.setText(DateUtils.formatElapsedTime(duration / 1000));
		}
	}

	public void updateProgress() {
		int position = uiCallback.getPlayerCurrentPosition();
		if (seekBar != null) {
			seekBar.setProgress(position);
		}
		if (currentTime != null) {
			currentTime.setText(DateUtils.formatElapsedTime(position / 1000));
		}
	}
}
