package cn.welravia.wisdom.tools;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import android.content.Context;

/**
 * Description:
 * 把可序列化对象保存到应用私有文件，或从中读出<br/>
 */
public class ObjectFileUtil {

	public static void saveObject(Context context, String fileName, Object obj) {
		try {
			ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE));
			try {
				out.writeObject(obj);
			} finally {
				out.close();
			}
		} catch (Exception e) {
			ErrorLogger.log("保存对象失败：" + e);
		}
	}

	/** 文件不存在或读不出时为 null */
	public static Object readObject(Context context, String fileName) {
		if (!context.getFileStreamPath(fileName).exists()) {
			return null;
		}
		try {
			ObjectInputStream in = new ObjectInputStream(context.openFileInput(fileName));
			try {
				return in.readObject();
			} finally {
				in.close();
			}
		} catch (Exception e) {
			ErrorLogger.log("读取对象失败：" + e);
			return null;
		}
	}
}
