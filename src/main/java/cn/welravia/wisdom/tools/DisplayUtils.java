package cn.welravia.wisdom.tools;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * Description:
 * 屏幕尺寸与方向<br/>
 */
public class DisplayUtils {

	/** 屏幕像素尺寸 */
	public static class ScreenSize {
		public int width;
		public int height;
	}

	public static ScreenSize getScreenSize(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		ScreenSize size = new ScreenSize();
		size.width = dm.widthPixels;
		size.height = dm.heightPixels;
		return size;
	}

	public static boolean isPortrait(Activity activity) {
		return activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
	}
}
