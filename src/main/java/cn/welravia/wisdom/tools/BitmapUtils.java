package cn.welravia.wisdom.tools;

import android.graphics.Bitmap;

/**
 * Description:
 * 图片缩放<br/>
 */
public class BitmapUtils {

	/** 等比缩放到指定宽度 */
	public static Bitmap scaleToWidth(Bitmap bitmap, int width) {
		int height = Math.round(bitmap.getHeight() * (float) width / bitmap.getWidth());
		return Bitmap.createScaledBitmap(bitmap, width, Math.max(1, height), true);
	}
}
