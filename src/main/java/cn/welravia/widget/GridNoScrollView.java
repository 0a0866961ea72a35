/*
 * A GridView that measures to the full height of its content, so it never scrolls itself and can
 * sit inside a scrolling parent.
 */
package cn.welravia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class GridNoScrollView extends GridView{

	public GridNoScrollView(Context context) {
		super(context);
	}
	
	public GridNoScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public GridNoScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Set the height to wrap content
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The shift keeps the size within the MeasureSpec size bits, and AT_MOST with that bound
        // lets the rows set the height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);  
        super.onMeasure(widthMeasureSpec, expandSpec);  
	}

}
