/*
 * Stand-in for the Pano360 player library (com.martin.ads.vrlib, not served on any registry):
 * the buffering indicator.
 */
package com.martin.ads.vrlib.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class UIUtils {
	public static void setBufferVisibility(ImageView imageView, boolean visible) {
		if (visible) {
			RotateAnimation spin = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			spin.setDuration(1000);
			spin.setRepeatCount(Animation.INFINITE);
			imageView.setVisibility(View.VISIBLE);
			imageView.startAnimation(spin);
		} else {
			imageView.clearAnimation();
			imageView.setVisibility(View.GONE);
		}
	}
}
