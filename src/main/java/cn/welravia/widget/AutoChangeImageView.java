/*
 * Image view that fills its measured width and sets its height to keep the drawable's aspect
 * ratio, then draws the drawable scaled to that width.
 */
package cn.welravia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AutoChangeImageView extends ImageView {

	public AutoChangeImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AutoChangeImageView(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable drawable = getDrawable();
		if (drawable != null) {
			// Same factor as onMeasure: a 540-pixel-wide drawable in a 1080-pixel-wide view is
			// drawn at scale 2.
			float scale = (float) this.getMeasuredWidth() / (float) drawable.getIntrinsicWidth();
			canvas.save();
			canvas.scale(scale, scale);
			drawable.draw(canvas);
			canvas.restore();
		} else {
			super.onDraw(canvas);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (this.getDrawable() != null) {
			int bWidth = getDrawable().getIntrinsicWidth();
			int bHeight = getDrawable().getIntrinsicHeight();
			int width = getMeasuredWidth();
			int height = getMeasuredHeight();
			int towidth = width;
			// For example, a 540x300 drawable in a 1080-pixel-wide view gets height 1080 / 540 *
			// 300 = 600.
			int toheight = (int) ((width / (float) bWidth) * bHeight);
			setMeasuredDimension(towidth, toheight);
		}
	}
}
