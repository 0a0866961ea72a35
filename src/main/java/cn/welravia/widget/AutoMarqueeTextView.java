/*
 * Text view that scrolls its single line of text as a marquee without needing focus.
 */
package cn.welravia.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class AutoMarqueeTextView extends TextView {

	public AutoMarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.setupMarquee();
	}

	public AutoMarqueeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setupMarquee();
	}

	public AutoMarqueeTextView(Context context) {
		super(context);
		this.setupMarquee();
	}

	public void setupMarquee() {
		this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		// -1 repeats the marquee indefinitely.
		this.setMarqueeRepeatLimit(-1);
		// The marquee runs only while the view is selected or focused, so selecting it here starts
		// the scrolling.
		this.setSelected(true);
		this.setSingleLine(true);
	}

}
