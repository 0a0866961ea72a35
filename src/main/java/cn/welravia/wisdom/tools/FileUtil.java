package cn.welravia.wisdom.tools;

import java.io.File;
import java.io.FileOutputStream;

import android.graphics.Bitmap;
import android.os.Environment;

/**
 * Description:
 * 文件工具<br/>
 */
public class FileUtil {

	/** 外部存储根目录（不以 "/" 结尾） */
	public static String getSdCardPath() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	/** 以 JPEG 保存到 dir 下的 name（目录不存在时创建） */
	public static void saveBitmap(Bitmap bitmap, String dir, String name) {
		File folder = new File(dir);
		folder.mkdirs();
		try {
			FileOutputStream out = new FileOutputStream(new File(folder, name));
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			} finally {
				out.close();
			}
		} catch (Exception e) {
			ErrorLogger.log("保存图片失败：" + e);
		}
	}
}
