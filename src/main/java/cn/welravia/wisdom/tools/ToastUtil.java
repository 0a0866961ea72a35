package cn.welravia.wisdom.tools;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

/**
 * Description:
 * 提示、输入校验、键盘与网络状态<br/>
 */
public class ToastUtil {

	public static void showToast(Context context, String msg, int duration) {
		Toast.makeText(context, msg, duration).show();
	}

	/** 输入框抖动并提示 */
	public static void showShakeError(View view, String msg, Animation shake) {
		if (shake != null) {
			view.startAnimation(shake);
		}
		view.requestFocus();
		showToast(view.getContext(), msg, Toast.LENGTH_SHORT);
	}

	public static void hideSoftInput(Activity activity) {
		View focus = activity.getCurrentFocus();
		if (focus != null) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}

	/** 11 位、1 开头的手机号 */
	public static boolean isMobileNumber(String mobile) {
		return mobile != null && mobile.matches("1[3-9]\\d{9}");
	}

	/** 同时含有字母和数字 */
	public static boolean containsLetterAndDigit(String str) {
		return str != null && str.matches(".*[A-Za-z].*") && str.matches(".*\\d.*");
	}

	public static boolean isNetworkAvailable(Context context) {
		return getNetworkType(context).length() > 0;
	}

	/** 当前连接的网络："wifi" 或 "mobile"，未连接为 "" */
	public static String getNetworkType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return "";
		}
		return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
	}
}
