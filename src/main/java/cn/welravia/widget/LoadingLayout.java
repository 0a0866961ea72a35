/*
 * A FrameLayout that inflates a pull-to-refresh header with a label, an arrow and a progress bar,
 * and moves among pull, release and refreshing states. Pull and release show the arrow and rotate
 * it between 0 and -180 degrees; refreshing hides it and shows the progress bar. Each state shows
 * its own stored label.
 */
package cn.welravia.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import cn.welravia.config.ResourceIds;

/**
 * 自定义拉加载
 * 
 */
public class LoadingLayout extends FrameLayout {

	private RelativeLayout headLayout;
	private ViewGroup header;
	private final ImageView arrowImage;
	private final ProgressBar progressBar;
	
	private final TextView labelText;

    private final Animation flipUpAnim;
    private final Animation flipDownAnim;
	
	private String pullLabel;
	private String refreshingLabel;
	private String releaseLabel;

	public LoadingLayout(Context context, final int mode, String releaseLabel, String pullLabel, String refreshingLabel) {
		super(context);
		
		// With this as root the layout is attached and the root is returned, so header is this
		// FrameLayout and its lookups search the inflated children.
		header = (ViewGroup) LayoutInflater.from(context).inflate(ResourceIds.Layout.pull_to_refresh_header, this);
		headLayout = (RelativeLayout) findViewById(ResourceIds.Id.head_layout);
		labelText = (TextView) header.findViewById(ResourceIds.Id.pull_to_refresh_text);		
		arrowImage = (ImageView) header.findViewById(ResourceIds.Id.pull_to_refresh_image);
		progressBar = (ProgressBar) header.findViewById(ResourceIds.Id.pull_to_refresh_progress);

        final Interpolator interpolator = new LinearInterpolator();
        // Each flip pivots on the image centre over 150 ms; fillAfter keeps the end angle, so the
        // arrow stays turned until the next animation.
        flipUpAnim = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        flipUpAnim.setInterpolator(interpolator);
        flipUpAnim.setDuration(150);
        flipUpAnim.setFillAfter(true);

        flipDownAnim = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        flipDownAnim.setInterpolator(interpolator);
        flipDownAnim.setDuration(150);
        flipDownAnim.setFillAfter(true);
		
        this.releaseLabel = releaseLabel;
		this.pullLabel = pullLabel;
		this.refreshingLabel = refreshingLabel;

		// Mode 2 picks the up arrow; any other value, such as 0 or 1, picks the down arrow.
		switch (mode) {
			case 2://上拉
				arrowImage.setImageResource(ResourceIds.DrawableRes.pulltorefresh_up_arrow);
				break;
			default://下拉
				arrowImage.setImageResource(ResourceIds.DrawableRes.pulltorefresh_down_arrow);
				break;
		}
	}
	
	/**
	 * 被释放时
	 */
	public void setReleaseState() {
		labelText.setText(releaseLabel);
		progressBar.setVisibility(View.INVISIBLE);
		arrowImage.setVisibility(View.VISIBLE);
		// Clearing drops the angle held from the last flip, so this one starts from its own start
		// angle.
		arrowImage.clearAnimation();
		arrowImage.startAnimation(flipUpAnim);
	}

	/**
	 * 加载中
	 */
	public void setRefreshingState() {
	    labelText.setText(refreshingLabel);
		arrowImage.clearAnimation();
		arrowImage.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.VISIBLE);
	}

	/**
	 * 被拉时
	 */
	public void setPullState() {
        labelText.setText(pullLabel);
		progressBar.setVisibility(View.INVISIBLE);
		arrowImage.setVisibility(View.VISIBLE);
 		arrowImage.clearAnimation();
        arrowImage.startAnimation(flipDownAnim);
	}
	
	/**
	 * 设置背景
	 * @param background 背景资源ID
	 */
	public void setBackground(int background) {
		// Sets the background of the inner head layout, not of this FrameLayout, and takes a
		// resource id, unlike View.setBackground(Drawable).
		headLayout.setBackgroundResource(background);
	}
	
	/**
	 * 被拉时的标签
	 * @param pullLabel 标签文本
	 */
	public void setPullLabel(String pullLabel) {
		// Only this label setter also updates the visible text; the refreshing and release labels
		// show when their state method is next called.
		this.pullLabel = pullLabel;
		labelText.setText(pullLabel);
	}
	
	/**
	 * 加载中的标签
	 * @param refreshingLabel 标签文本
	 */
	public void setRefreshingLabel(String refreshingLabel) {
		this.refreshingLabel = refreshingLabel;
	}
	
	/**
	 * 被释放时的标签
	 * @param releaseLabel 标签文本
	 */
	public void setReleaseLabel(String releaseLabel) {
        this.releaseLabel = releaseLabel;
	}
	
	/**
	 * 设置字体颜色
	 * @param color 颜色
	 */
	public void setTextColor(int color) {
		labelText.setTextColor(color);
	}
}
