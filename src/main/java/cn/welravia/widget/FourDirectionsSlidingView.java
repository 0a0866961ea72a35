/*
 * Hosts one full-size cover view and moves it by translation as the user drags along the chosen
 * orientation. Touch coordinates are measured in the frame, which does not move. offset records
 * how far the cover is pushed away, always between 0 and its width or height. On release or cancel
 * the cover snaps fully away or back to 0.
 */
package cn.welravia.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 盖在内容上的覆盖视图，可沿设定方向拖开；松手时拖过一半则完全移开，否则复位。
 */
public class FourDirectionsSlidingView extends FrameLayout {

	public enum Orientation {
		UP_TO_DWON, LEFT_TO_RIGHT, RIGHT_TO_LEFT, DOWN_TO_UP
	}

	private Orientation orientation = Orientation.LEFT_TO_RIGHT;
	private View coverView;
	private float downX;
	private float downY;
	private float downOffset;//按下时覆盖视图已移开的距离
	private float offset;//覆盖视图已移开的距离

	public FourDirectionsSlidingView(Context context) {
		super(context);
	}

	public void setSlidingOrientation(Orientation orientation) {
		this.orientation = orientation;
	}

	public void setCoverView(View coverView) {
		removeAllViews();
		this.coverView = coverView;
		addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (coverView == null) {
			return false;
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			downOffset = offset;
			// Returning true claims the gesture, so the MOVE and UP events follow.
			return true;
		case MotionEvent.ACTION_MOVE:
			// The drag starts from the offset at touch-down, so an open cover can be dragged back.
			// For example, open at 400, a 100 px drag against the direction gives 300.
			moveCover(downOffset + along(ev.getX() - downX, ev.getY() - downY));
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Half-way rule: with a width of 400, an offset of 250 snaps to 400 and an offset of
			// 150 snaps back to 0.
			moveCover(offset > coverSize() / 2f ? coverSize() : 0);
			return true;
		}
		return super.onTouchEvent(ev);
	}

	/** 拖动距离在滑动方向上的分量 */
	private float along(float dx, float dy) {
		switch (orientation) {
		case UP_TO_DWON:
			return dy;
		case DOWN_TO_UP:
			return -dy;
		case LEFT_TO_RIGHT:
			return dx;
		default:
			return -dx;
		}
	}

	private boolean isVertical() {
		return orientation == Orientation.UP_TO_DWON || orientation == Orientation.DOWN_TO_UP;
	}

	private int coverSize() {
		return isVertical() ? coverView.getHeight() : coverView.getWidth();
	}

	/** 把覆盖视图沿滑动方向移开 distance（限制在 0 到视图大小之间） */
	private void moveCover(float distance) {
		// Before layout the size is 0, so every offset clamps to 0.
		offset = Math.max(0, Math.min(distance, coverSize()));
		// Down and right are positive translations; up and left are negative.
		float signed = orientation == Orientation.UP_TO_DWON || orientation == Orientation.LEFT_TO_RIGHT ? offset : -offset;
		if (isVertical()) {
			coverView.setTranslationY(signed);
		} else {
			coverView.setTranslationX(signed);
		}
	}
}
