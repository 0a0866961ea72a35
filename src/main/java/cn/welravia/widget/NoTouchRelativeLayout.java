/*
 * A RelativeLayout that intercepts every touch event, so its children never get touches and the
 * events go to this layout's own onTouchEvent instead.
 */
package cn.welravia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 自定义屏蔽触摸事件的
 * 
 */
public class NoTouchRelativeLayout extends RelativeLayout {

	public NoTouchRelativeLayout(Context context) {
		super(context);
	}

	public NoTouchRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * 屏蔽触摸事件
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return true;
	}
}
