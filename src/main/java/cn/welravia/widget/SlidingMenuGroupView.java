/*
 * Inherits all touch and snapping logic, including the LEFT_TRANSVERSE default; adds only the two
 * usual constructors.
 */
package cn.welravia.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ActivityGroup 页面使用的侧滑菜单，主视图为子 Activity 的视图，拦截规则同 SlidingMenuView。
 */
public class SlidingMenuGroupView extends SlidingMenuView {

	public SlidingMenuGroupView(Context context) {
		super(context);
	}

	public SlidingMenuGroupView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
