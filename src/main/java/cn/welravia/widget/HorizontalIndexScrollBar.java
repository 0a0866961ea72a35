/*
 * A RelativeLayout used as a scroll index bar; it records its width on each layout pass and lets
 * callers set its height through its layout parameters.
 */
package cn.welravia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * 自定义滚动索引条
 * 
 */
public class HorizontalIndexScrollBar extends RelativeLayout {

	private int lastWidth;//存放上一个画布的宽度;  
	
	public HorizontalIndexScrollBar(Context context) {
		super(context);
	}

	public HorizontalIndexScrollBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HorizontalIndexScrollBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		lastWidth = getWidth();
		super.onLayout(changed, l, t, r, b);
	}

	/**
	 * 设置滚动索引高度
	 * @param height 高度
	 */
	public void setScrollBarHeight(int height) {
		// Needs params to exist already, as after the view is added to a parent; the new height is
		// written in place and applies on a later layout pass.
		ViewGroup.LayoutParams params = this.getLayoutParams();
		params.height = height;
	}
}
