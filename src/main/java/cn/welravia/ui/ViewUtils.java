package cn.welravia.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewUtils {
	/**
	 * 
	 * 根据控件ID设置内容
	 * @param activity
	 * @param viewId
	 * @param text
	 */
	public static void setTextById(Activity activity,int viewId,String text) {
		// findViewById may return null, in which case setSelectedText does nothing.
		TextView textView = (TextView)activity.findViewById(viewId);
		setSelectedText(textView,text);
	}
	
	/**
	 * 设置图片或背景
	 *
	 * @param v              控件
	 * @param backgroundRes 背景图片
	 */
	public static void setImageOrBackground(View v, int backgroundRes) {
		// v must be non-null, because the else branch and setVisibility dereference it. An
		// ImageView gets the image source; any other view gets the background.
		if (v != null && v instanceof ImageView) {
			((ImageView) v).setImageResource(backgroundRes);
		} else {
			v.setBackgroundResource(backgroundRes);
		}
		v.setVisibility(View.VISIBLE);
	}
	/**
	 * 
	 * 设置内容
	 * @param textView
	 * @param text
	 */
	public static void setSelectedText(TextView textView,String text){
		if(textView != null){
			// The selected state lets a marquee-ellipsized TextView scroll its text.
			textView.setSelected(true);
			textView.setText(text);
		}
	}
}
