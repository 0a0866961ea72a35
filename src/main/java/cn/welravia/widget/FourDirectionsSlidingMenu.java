/*
 * Layout that holds a content view pinned to one edge plus a FourDirectionsSlidingView stacked
 * above it that carries the cover view; setViews builds both and must run before anything else
 * touches slidingView.
 */
package cn.welravia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 上下左右四个方向拖拽显示的侧滑菜单
 */
public class FourDirectionsSlidingMenu extends RelativeLayout {

    private FourDirectionsSlidingView slidingView;

    public FourDirectionsSlidingMenu(Context context) {
        super(context);
    }

    public FourDirectionsSlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void setSildingOrientation(FourDirectionsSlidingView.Orientation orientation) {
        this.slidingView.setSlidingOrientation(orientation);
    }

    public void setViews(View contentView, View coverView, FourDirectionsSlidingView.Orientation orientation) {

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // The orientation picks the edge the content view aligns to; any other value adds no rule,
        // leaving RelativeLayout's default top-left placement.
        switch (orientation) {
        case UP_TO_DWON:
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            break;
        case LEFT_TO_RIGHT:
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            break;
        case RIGHT_TO_LEFT:
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            break;
        case DOWN_TO_UP:
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            break;
        default:
            break;
        }

        // Calling setViews again discards the previous content and sliding views.
        if (this.getChildCount() > 0) {
            this.removeAllViews();
        }
        this.addView(contentView, params);

        this.slidingView = new FourDirectionsSlidingView(this.getContext());
        // Added after the content view, so it is drawn above it.
        this.addView(this.slidingView);

        this.setSildingOrientation(orientation);
        this.slidingView.setCoverView(coverView);

    }

}
