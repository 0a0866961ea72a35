/*
 * A RelativeLayout that never intercepts touch events, so each gesture passes on to its children;
 * its own onTouchEvent runs only when no child handles the event.
 */
package cn.welravia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 自定义相对视图
 */
public class InterceptRelativeLayout extends RelativeLayout {

	public InterceptRelativeLayout(Context context) {
		super(context);
	}

	public InterceptRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * 不拦截任何触摸事件
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return false;
	}

}
