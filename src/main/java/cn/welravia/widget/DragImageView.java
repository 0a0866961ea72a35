/*
 * Image view the user can drag inside a RelativeLayout parent: movement beyond the touch slop
 * becomes new right and bottom margins, so the view is positioned from the parent's bottom-right
 * corner.
 */
package cn.welravia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class DragImageView extends ImageView {
	// 用来记录拖动时候的坐标
	private int lastX;
	private int lastY;
	private long totalMoveX;
	private long totalMoveY;
	private boolean isDragging;
	private int mBottomMargin;
	private int mRightMargin;

	public DragImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		isDragging = false;
	}

	
	public DragImageView(Context context) {
		super(context);
		isDragging = false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// 获取到容器
		ViewParent parent = getParent();
		// Without a ViewGroup parent there is nothing to move within, so default handling applies.
		if (parent == null || !(parent instanceof ViewGroup)) {
			return super.onTouchEvent(ev);
		}
		// 事件响应
		switch (ev.getAction()) {

		case MotionEvent.ACTION_DOWN: {
			// 获取到手指处的横坐标和纵坐标大小
			lastX = (int) ev.getRawX();
			lastY = (int) ev.getRawY();
			totalMoveX = 0;
			totalMoveY = 0;
			// Returning true on the down event is what makes the view receive the following move
			// and up events.
			return true;
		}

		case MotionEvent.ACTION_UP: {
			isDragging = false;
			break;
		}
		case MotionEvent.ACTION_MOVE: {
			// 是在X轴上需要移动的像素
			int offsetX = (int) ev.getRawX() - lastX;
			// 是在Y轴上移动的像素
			int offsetY = (int) ev.getRawY() - lastY;

			totalMoveX += Math.abs(offsetX);
			totalMoveY += Math.abs(offsetY);

			int touchSlop = ViewConfiguration.get(getContext())
					.getScaledTouchSlop();
			// 如果不是拖拽动作,取消
			if ((Math.abs(offsetX) < touchSlop
					&& Math.abs(offsetY) < touchSlop) && !isDragging)
				break;

			// 开始拖拽
			isDragging = true;
			// 获取到父类上的位置

			mRightMargin = ((ViewGroup) getParent()).getWidth() - getRight()
					- offsetX;
			mBottomMargin = ((ViewGroup) getParent()).getHeight() - getBottom()
					- offsetY;

			// These checks pin the view to the parent's edges: at the left or top edge an outward
			// move sets the margin that places it exactly there, and past the right or bottom edge
			// the margin becomes 0.
			if (getLeft() <= 0 && offsetX < 0) {
				// 到达边界后不移动,负数往左移动,正数往右移动
				mRightMargin = ((ViewGroup) getParent()).getWidth()
						- getWidth();
			}
			if (getRight() > ((ViewGroup) getParent()).getWidth()) {
				mRightMargin = 0;
			}
			// 到达上下边界后不移动
			if (getTop() <= 0 && offsetY < 0) {
				mBottomMargin = ((ViewGroup) getParent()).getHeight()
						- getHeight();
			}
			if (getBottom() > ((ViewGroup) getParent()).getHeight()) {
				mBottomMargin = 0;
			}

			// The layout params must be RelativeLayout.LayoutParams, or this cast throws.
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
			layoutParams.rightMargin = mRightMargin;
			layoutParams.bottomMargin = mBottomMargin;
			setLayoutParams(layoutParams);

			lastX = (int) ev.getRawX();
			lastY = (int) ev.getRawY();

			break;
		}
		}

		return false;
	}

}
