/*
 * A horizontal scroll view whose single child lays out the menu and the main view side by side.
 * scrollX 0 shows the menu, and scrollX equal to the menu width hides it. onInterceptTouchEvent
 * decides from the drag since touch-down and the current InterceptType whether a move goes to the
 * children or scrolls. onTouchEvent snaps to one of the two stops on release.
 */
package cn.welravia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * 侧滑菜单：内容为横向排列的左侧菜单和主视图，横向拖动打开/关闭菜单，松手后停在打开或关闭位置。
 * 子视图（如 InterceptViewPager）按自身状态设置拦截类型。
 */
public class SlidingMenuView extends HorizontalScrollView {

	private float lastX;//按下点的X坐标
	private float lastY;//按下点的Y坐标
	/**
	 * By default, leftward drags on a closed menu reach the children, such as a pager, while
	 * rightward drags open the menu.
	 */
	private InterceptType interceptType = InterceptType.INTERCEPT_LEFT_TRANSVERSE;

	public SlidingMenuView(Context context) {
		super(context);
		setHorizontalScrollBarEnabled(false);
	}

	public SlidingMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
	}

	/**
	 * 设置拦截类型
	 * @param interceptType 拦截类型
	 */
	public void setInterceptScroll(InterceptType interceptType) {
		this.interceptType = interceptType;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			lastX = ev.getX();
			lastY = ev.getY();
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			float dx = ev.getX() - lastX;
			boolean transverse = Math.abs(dx) > Math.abs(ev.getY() - lastY);
			// Moves go to the children when interception is off, when the drag is mostly vertical,
			// on a left drag over a closed menu under LEFT_TRANSVERSE, or on any right drag under
			// RIGHT_TRANSVERSE; the rest go to HorizontalScrollView.
			if (interceptType == InterceptType.INTERCEPT_NULL || !transverse
					|| (interceptType == InterceptType.INTERCEPT_LEFT_TRANSVERSE && dx < 0 && isMenuClosed())
					|| (interceptType == InterceptType.INTERCEPT_RIGHT_TRANSVERSE && dx > 0)) {
				return false;
			}
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
			// 松手时按拖动过半与否停在菜单打开(0)或关闭(菜单宽度)的位置
			super.onTouchEvent(ev);
			int menuWidth = getMenuWidth();
			// For example, with a menu 300 wide, scrollX 120 snaps to 0 (open) and scrollX 200
			// snaps to 300 (closed).
			smoothScrollTo(getScrollX() < menuWidth / 2 ? 0 : menuWidth, 0);
			return true;
		}
		return super.onTouchEvent(ev);
	}

	/** 菜单宽度：内容中第一个子视图（菜单）的宽度 */
	private int getMenuWidth() {
		ViewGroup content = (ViewGroup) getChildAt(0);
		// Without content the width is 0, so every position counts as closed.
		return content == null || content.getChildCount() == 0 ? 0 : content.getChildAt(0).getWidth();
	}

	private boolean isMenuClosed() {
		return getScrollX() >= getMenuWidth();
	}
}
