/*
 * A LinearLayout that inflates a loading indicator: an image whose background is a looping frame
 * animation, plus a tip text preset to the common loading string. The setters later swap the
 * animation or restyle the tip.
 */
package cn.welravia.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.welravia.config.ResourceIds;

/**
 * 自定义正在刷新进度条
 * 
 */
public class LoadingBar extends LinearLayout {

	private ImageView loadingImage;
	private AnimationDrawable loadingAnim;
	private TextView tipText;
	
	/**
	 * Delegates to the AttributeSet constructor, which inflates the layout the setters below rely on.
	 */
	public LoadingBar(Context context) {
		this(context, null);
	}

	public LoadingBar(final Context context, AttributeSet attrs) {
		super(context, attrs);
		
		LayoutInflater.from(context).inflate(ResourceIds.Layout.widget_loading_bar, this, true);
		
		loadingImage = (ImageView) findViewById(ResourceIds.Id.loading_bar_img);
		loadingImage.setVisibility(View.VISIBLE);
		loadingImage.setBackgroundResource(ResourceIds.Anim.loading_bar_anim);
		// The cast needs the background resource to be an animation-list; any other drawable type
		// throws ClassCastException.
		loadingAnim = (AnimationDrawable) loadingImage.getBackground();
		// Posting defers the start until the view's message queue runs it, after the constructor
		// has returned.
		loadingImage.post(new Runnable() { 
			@Override 
			public void run() { 
				// 开始动画     
				loadingAnim.setOneShot(false);
				loadingAnim.run(); 
			} 
		}); 
		
		tipText = (TextView) findViewById(ResourceIds.Id.loading_bar_tip);
		tipText.setText(context.getString(ResourceIds.StringRes.common_loading));
	}

	/**
	 * 设置加载动画
	 * 
	 * @param resId
	 *            动画文件ID
	 */
	public void setImageAnim(int resId) {
		// The new resource must also be an animation-list for the cast; here it starts at once
		// instead of being posted.
		loadingImage.setBackgroundResource(resId);
		loadingAnim = (AnimationDrawable) loadingImage.getBackground();
		loadingAnim.setOneShot(false);
		loadingAnim.run();
	}


	/**
	 * 设置文本内容
	 * 
	 * @param message
	 *            提示文本
	 */
	public void setMessage(String message) {
		tipText.setText(message);
	}

	/**
	 * 设置加载字体颜色
	 * 
	 * @param color
	 *            颜色
	 */
	public void setTextColor(int color) {
		tipText.setTextColor(color);
	}

	/**
	 * 设置加载字体颜色
	 * 
	 * @param colors
	 *            颜色
	 */
	public void setTextColor(ColorStateList colors) {
		tipText.setTextColor(colors);
	}

	/**
	 * 设置加载字体大小
	 * 
	 * @param size
	 *            字体大小
	 */
	public void setTextSize(float size) {
		tipText.setTextSize(size);
	}
}
