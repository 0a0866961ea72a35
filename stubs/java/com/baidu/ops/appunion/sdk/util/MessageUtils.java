/*
 * Stand-in for the Baidu AppUnion SDK's MessageUtils (not served): a short toast.
 */
package com.baidu.ops.appunion.sdk.util;

import android.content.Context;
import android.widget.Toast;

public class MessageUtils {
	public static void showMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
