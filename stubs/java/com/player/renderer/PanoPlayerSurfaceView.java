/* Stand-in for the panorama engine's player surface (engine not served): a layout holding the player and its hotspot layer. */
package com.player.renderer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.player.panoplayer.ObraRex;

public class PanoPlayerSurfaceView extends RelativeLayout {
    private final RelativeLayout hotLayout;
    private final ObraRex render;

    public PanoPlayerSurfaceView(Context context) {
        this(context, null);
    }

    public PanoPlayerSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hotLayout = new RelativeLayout(context);
        addView(hotLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        render = new ObraRex(this, context);
    }

    public ObraRex getRender() {
        return render;
    }

    public RelativeLayout getHotLayout() {
        return hotLayout;
    }
}
