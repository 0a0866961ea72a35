/*
 * Expandable list that measures itself tall enough to show every group and child, so it can sit
 * inside a scrolling parent without scrolling itself.
 */
package cn.welravia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

public class ExpandNoScrollListView extends ExpandableListView {
	/**
	 * 构造函数一
	 * @param context ExpandNoScrollListView对象引用的Activity
	 */
	public ExpandNoScrollListView(Context context) {
		super(context);
	}

	/**
	 * 构造函数二
	 * @param context ExpandNoScrollListView对象引用的Activity
	 * @param attrs
	 */
	public ExpandNoScrollListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 构造函数三
	 * @param context ExpandNoScrollListView对象引用的Activity
	 * @param attrs
	 * @param defStyle
	 */
	public ExpandNoScrollListView(Context context, AttributeSet attrs,int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 以AT_MOST模式和最大可用尺寸测量高度，使列表展开显示全部内容而不滚动
		int mExpandSpec = MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

		// A MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 is the
		// largest size that fits; the width spec is passed through unchanged.
		super.onMeasure(widthMeasureSpec, mExpandSpec);
	}
}
