/*
 * A Gallery whose touch interception is steered by an InterceptType mode: it sums absolute x and y
 * travel from the down event and, for some modes, declines a move so children keep it. A fling
 * moves exactly one item through the key path instead of scrolling freely. On each down event it
 * sets the mode of a SlidingMenuView parent given by setParent, by whether the first item is
 * selected.
 */
package cn.welravia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Gallery;

/**
 * 自定义Gallery拦截器
 */
public class InterceptGallery extends Gallery {

	private float lastX;//上次点的X坐标
	private float lastY;//上次点的Y坐标
	private float totalDx;//X坐标的差值和
	private float totalDy;//Y坐标的差值和
	/**
	 * INTERCEPT_DEFAULT matches none of the skip conditions below, so the Gallery's own
	 * interception runs until setIntercept changes the mode.
	 */
	private InterceptType interceptType = InterceptType.INTERCEPT_DEFAULT;
	private boolean noTouch = false;//是否不响应点击事件
	private View parentView;//父视图
	
	public InterceptGallery(Context context) {
		super(context);
	}

	public InterceptGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	

	private boolean isMovingRight(MotionEvent e1, MotionEvent e2) {
		return e2.getX() > e1.getX();
	}

	/**
	 * 不使用自动的滚动，按移动方向以方向键事件左右切换一项
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// A rightward drag maps to DPAD_LEFT, so the items follow the finger; e.g. e1.x 100 and
		// e2.x 300 selects the item to the left.
		int directionX = isMovingRight(e1, e2) ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT;
		onKeyDown(directionX, null);
		return true;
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
            	int position = this.getSelectedItemPosition();
            	if(parentView != null) {//判断父视图是否连动拦截横向事件
            		if(parentView instanceof SlidingMenuView) {
            			SlidingMenuView slidingMenuView = (SlidingMenuView)parentView;
            			
            			if(position == 0) {//将父控件设置拦截左右事件
            				slidingMenuView.setInterceptScroll(InterceptType.INTERCEPT_LEFT_TRANSVERSE);
        				} else {//将父控件设置拦截所有事件
        					slidingMenuView.setInterceptScroll(InterceptType.INTERCEPT_NULL);
        				}
            		}
            	}
            	
            	totalDy = 0;
            	totalDx = 0;
            	lastX = ev.getX();
				lastY = ev.getY();
				break;
            }
            case MotionEvent.ACTION_MOVE: {
            	float curX = ev.getX();
                float curY = ev.getY();
                totalDx += Math.abs(curX - lastX);
                totalDy += Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;
                
                // The 50-pixel slack means transverse mode leaves a move to children unless
                // horizontal travel beats vertical by 50; e.g. totalDx 60, totalDy 20 gives 60 <
                // 70, so no interception.
                if ((interceptType == InterceptType.INTERCEPT_TRANSVERSE && totalDx < totalDy + 50) || 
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
	
    /**
     * 重载触摸事件
     */
    @Override
	public boolean onTouchEvent(MotionEvent event) {
    	// Returning true claims each event, so the gallery neither scrolls nor reacts to taps.
    	if(noTouch) {
    		return true;
    	}
    	
        return super.onTouchEvent(event);
    }
	
	/**
	 * 设置点击事件
	 * @param noTouch 是否不响应点击事件
	 */
	public void setNoTouch(boolean noTouch) {
		this.noTouch = noTouch;
	}
	
	/**
	 * 设置父视图，用于判断父视图是否需要实现连动拦截横向事件
	 * @param parentView 需要连动事件的父视图
	 */
	public void setParent(View parentView) {
		this.parentView = parentView;
	}
	
	/**
	 * 设置拦截类型
	 * @param interceptType 拦截类型
	 */
	public void setIntercept(InterceptType interceptType) {
		this.interceptType = interceptType;
	}
}
