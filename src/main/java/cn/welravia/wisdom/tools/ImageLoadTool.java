package cn.welravia.wisdom.tools;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Description:
 * 同步下载图片（在后台线程调用）；失败时返回 defRes 的图片<br/>
 */
public class ImageLoadTool {

	public static Bitmap loadBitmap(Context context, String url, int defRes) {
		Bitmap bitmap = null;
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(30000);
			InputStream in = connection.getInputStream();
			try {
				bitmap = BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			ErrorLogger.log("图片加载失败：" + url + "，" + e);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		return bitmap != null ? bitmap : BitmapFactory.decodeResource(context.getResources(), defRes);
	}
}
