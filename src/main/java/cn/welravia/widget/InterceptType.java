/*
 * These values go to SlidingMenuView.setInterceptScroll to choose which drags the menu takes from
 * its children.
 */
package cn.welravia.widget;

/**
 * 触摸事件拦截类型
 */
public enum InterceptType {
	INTERCEPT_DEFAULT,//默认
	INTERCEPT_TRANSVERSE,//拦截横向事件
	INTERCEPT_VERTICAL,//拦截纵向事件
	INTERCEPT_NULL,//不拦截
	INTERCEPT_LEFT_TRANSVERSE,//只拦截向右拖出左侧菜单的横向事件
	INTERCEPT_RIGHT_TRANSVERSE//只拦截向左拖出右侧菜单的横向事件
}
