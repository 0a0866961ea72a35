/*
 * Image view that rescales every bitmap it is given to its own width through
 * BitmapUtils.scaleToWidth before showing it.
 */
package cn.welravia.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.welravia.wisdom.tools.BitmapUtils;
import cn.welravia.wisdom.tools.DeviceUtils;

/**
 * @Function: 图片可以缩放
 */
public class CanChangeImageView extends ImageView {
	/**
	 * 默认宽度
	 */
	private int defaultWidth;

	public CanChangeImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initWidth();
	}

	public CanChangeImageView(Context context) {
		super(context);
		this.initWidth();
	}

	public void initWidth() {
		// Fallback width for bitmaps set before layout; setWidth replaces it.
		this.defaultWidth = DeviceUtils.getScreenWidth(this.getContext());
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		int width = this.getWidth();
		// getWidth is 0 before layout, so the fallback width is used then; a null bitmap passes
		// through unscaled.
		int toWidth = width != 0 ? width : this.defaultWidth;
		if (bm != null) {
			Bitmap newBit = BitmapUtils.scaleToWidth(bm, toWidth);
			super.setImageBitmap(newBit);
		} else {
			super.setImageBitmap(bm);
		}
	}

	public void setWidth(int width) {
		this.defaultWidth = width;
	}

}
