/*
 * A ViewPager that decides per gesture whether to intercept by summing absolute x and y travel
 * from the down event and testing them against its InterceptType. On a down event it sets the mode
 * of a SlidingMenuGroupView or SlidingMenuView parent given by setParent, by whether the current
 * page is the first; on up or cancel it resets its own mode to INTERCEPT_TRANSVERSE and the
 * parent's to INTERCEPT_LEFT_TRANSVERSE. setNoTouch makes it take and swallow each touch.
 */
package cn.welravia.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 自定义ViewPager 
 */
public class InterceptViewPager extends ViewPager {

	private float lastX;//上次点的的X坐标
	private float lastY;//上次点的的Y坐标
	private float totalDx;//X坐标的差值和
	private float totalDy;//Y坐标的差值和
	/**
	 * Reset to INTERCEPT_TRANSVERSE when a gesture ends, so a mode from setIntercept lasts only
	 * until the next up or cancel reaches onInterceptTouchEvent.
	 */
	private InterceptType interceptType = InterceptType.INTERCEPT_TRANSVERSE;//拦截类型
	private boolean noTouch = false;//是否不响应点击事件
	private View parentView;//父视图
	
	public InterceptViewPager(Context context) {
		super(context);
	}

	public InterceptViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Intercepting sends the gesture to onTouchEvent, which also returns true under noTouch,
		// so neither children nor paging react.
		if(noTouch) {
			return true;
		}
				
		boolean flag = false;
		switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
            	int position = this.getCurrentItem();
            	if(parentView != null) {//判断父视图是否连动拦截横向事件
            		if(parentView instanceof SlidingMenuGroupView) {
            			SlidingMenuGroupView slidingMenuGroupView = (SlidingMenuGroupView)parentView;
            			if(position == 0) {//将父控件设置拦截左右事件
            				slidingMenuGroupView.setInterceptScroll(InterceptType.INTERCEPT_LEFT_TRANSVERSE);
        				} else {//将父控件拦截所有事件
        					slidingMenuGroupView.setInterceptScroll(InterceptType.INTERCEPT_NULL);
        				}
            		}
            		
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
                // Signed step of this event alone, unlike the absolute totals; it supplies the
                // direction for INTERCEPT_RIGHT_TRANSVERSE.
                float deltaX = curX - lastX;
                totalDx += Math.abs(curX - lastX);
                totalDy += Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;

                // Right-transverse mode leaves a mostly horizontal move to children only while the
                // latest step goes right, e.g. totalDx 40, totalDy 10, deltaX 5; a leftward step
                // falls through to ViewPager's interception.
                if ((interceptType == InterceptType.INTERCEPT_TRANSVERSE && totalDx < totalDy) || 
                		(interceptType == InterceptType.INTERCEPT_VERTICAL && totalDx > totalDy) ||
						(interceptType == InterceptType.INTERCEPT_RIGHT_TRANSVERSE && totalDx > totalDy && deltaX > 0) ||
						(interceptType == InterceptType.INTERCEPT_NULL)) {

                	return flag;
                }
            	
            	break;
            }
            case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP: {
				//重设为横向优先
				this.setIntercept(InterceptType.INTERCEPT_TRANSVERSE);

				// Once the gesture ends, the parent returns to left-swipe interception, replacing
				// the INTERCEPT_NULL set on down for pages past the first.
				if(parentView != null) {//判断父视图是否连动拦截横向事件
					if(parentView instanceof SlidingMenuGroupView) {
						SlidingMenuGroupView slidingMenuGroupView = (SlidingMenuGroupView)parentView;
						slidingMenuGroupView.setInterceptScroll(InterceptType.INTERCEPT_LEFT_TRANSVERSE);
					}
				}

				if(parentView != null) {//判断父视图是否连动拦截横向事件
					if(parentView instanceof SlidingMenuView) {
						SlidingMenuView slidingMenuView = (SlidingMenuView)parentView;
						slidingMenuView.setInterceptScroll(InterceptType.INTERCEPT_LEFT_TRANSVERSE);
					}
				}

				break;
			}
		}
		
		flag = super.onInterceptTouchEvent(ev);
		
		return flag;
	}
	
    @Override
	public boolean onTouchEvent(MotionEvent event) {
    	if(noTouch) {
    		return true;
    	}
    	
        return super.onTouchEvent(event);
    }
	
	/**
	 * 设置拦截器
	 * @param interceptType 拦截类型 默认横向优先
	 */
	public void setIntercept(InterceptType interceptType) {
		this.interceptType = interceptType;
	}
	
	/**
	 * 设置不响应触摸事件
	 * @param noTouch 是否禁止点击事件，默认不禁止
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
}
