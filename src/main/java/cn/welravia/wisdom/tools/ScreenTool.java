package cn.welravia.wisdom.tools;

import android.content.Context;
import android.provider.Settings;

/**
 * Description:
 * 系统屏幕亮度（0~255）<br/>
 */
public class ScreenTool {

	public static int getScreenBrightness(Context context) {
		return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
	}

	/** 超出 0~255 时取边界值 */
	public static void setScreenBrightness(Context context, int brightness) {
		int value = Math.max(0, Math.min(255, brightness));
		Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, value);
	}
}
