package cn.welravia.wisdom.tools;

import java.io.File;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Description:
 * 调用系统相册、相机与裁剪。结果码：相册 2001，相机 2002（照片在 IMAGE_URI），裁剪 2003（extra "data" 为 Bitmap）<br/>
 */
public class SystemCallUtil {

	/** 相机拍照的输出文件 */
	public static Uri IMAGE_URI;

	/** 选择从相册选图或拍照，照片存到 dir 下 */
	public static void showSelect(final Activity activity, final String dir) {
		new AlertDialog.Builder(activity).setItems(new String[] { "拍照", "从相册选择" },
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (which == 0) {
							new File(dir).mkdirs();
							IMAGE_URI = Uri.fromFile(new File(dir, "camera.jpg"));
							Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
							intent.putExtra(MediaStore.EXTRA_OUTPUT, IMAGE_URI);
							activity.startActivityForResult(intent, 2002);
						} else {
							Intent intent = new Intent(Intent.ACTION_PICK);
							intent.setType("image/*");
							activity.startActivityForResult(intent, 2001);
						}
					}
				}).show();
	}

	/** 裁剪成 width x height，结果随 extra "data" 返回 */
	public static void ImageCut(Activity activity, Uri uri, int width, int height) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", width);
		intent.putExtra("outputY", height);
		intent.putExtra("return-data", true);
		activity.startActivityForResult(intent, 2003);
	}
}
