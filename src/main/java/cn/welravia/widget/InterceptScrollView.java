/*
 * A ScrollView with its vertical scroll bar hidden that chooses per gesture whether to use its own
 * interception. It sums absolute x and y travel from the down event and, depending on the
 * InterceptType, either returns false for a move so children keep it or defers to ScrollView.
 */
package cn.welravia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 模式拦截
 * 可拦截横向事件 默认为纵向滑动
 */
public class InterceptScrollView extends ScrollView {

	private float lastX;//上次点的的X坐标
	private float lastY;//上次点的的Y坐标
	private float totalDx;//X坐标的差值和
	private float totalDy;//Y坐标的差值和
	/**
	 * Checked on each move; with INTERCEPT_VERTICAL, moves with more horizontal than vertical
	 * travel are left to the children.
	 */
	private InterceptType interceptType = InterceptType.INTERCEPT_VERTICAL;
	
    public InterceptScrollView(Context context) {
        super(context);
        hideVerticalScrollBar();
    }

    public InterceptScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hideVerticalScrollBar();
    }

    public InterceptScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        hideVerticalScrollBar();
    }

    /**
     * 隐藏纵向滚动条
     */
    public void hideVerticalScrollBar() {
        setVerticalScrollBarEnabled(false);
    }


	/**
	 * 当前拦截器拦截滑动事件
	 * @param ev 拦截的事件
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean flag = false;
		switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
            	totalDy = 0;
            	totalDx = 0;
            	lastX = ev.getX();
				lastY = ev.getY();

				break;
            }
            case MotionEvent.ACTION_MOVE: {
            	float curX = ev.getX();
                float curY = ev.getY();
                // Absolute values make the totals path lengths, so back-and-forth motion adds up
                // instead of cancelling; e.g. +10 then -10 in x gives totalDx 20.
                totalDx += Math.abs(curX - lastX);
                totalDy += Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;

                if ((interceptType == InterceptType.INTERCEPT_TRANSVERSE && totalDx < totalDy) ||
                        (interceptType == InterceptType.INTERCEPT_VERTICAL && totalDx > totalDy) ||
                        (interceptType == InterceptType.INTERCEPT_NULL)) {
                	return flag;
                }

            	break;
            }
		}
		
		flag = super.onInterceptTouchEvent(ev);

		return flag;
	}
	
}
