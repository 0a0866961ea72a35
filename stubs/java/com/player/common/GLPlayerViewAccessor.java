/* Stand-in for the panorama engine's tween accessor (engine not served): the values GradAnimation's tween types move. */
package com.player.common;

import com.player.model.GLPanoModel;
import com.player.panoplayer.GLPlayerView;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;

public class GLPlayerViewAccessor implements TweenAccessor<GLPlayerView> {
    /** Type 6 tweens five values at once; the engine allows three unless told. */
    static {
        Tween.setCombinedAttributesLimit(5);
    }

    private static final int FISHEYE = 4, VIEW = 6, XY = 7, PITCH = 8, YAW = 9;

    @Override
    public int getValues(GLPlayerView view, int type, float[] values) {
        GLPanoModel model = view.getModel();
        if (type == PITCH || type == YAW) {
            values[0] = model == null ? 0 : (type == PITCH ? model.pitch : model.yaw);
            return 1;
        }
        int from = type == XY ? 3 : 0;
        int count = type == VIEW ? 5 : (type == FISHEYE ? 4 : 2);
        for (int i = 0; i < count; i++) {
            values[i] = model == null ? 0 : model.viewParams[from + i];
        }
        return count;
    }

    @Override
    public void setValues(GLPlayerView view, int type, float[] values) {
        GLPanoModel model = view.getModel();
        if (model == null) {
            return;
        }
        if (type == PITCH) {
            model.pitch = values[0];
        } else if (type == YAW) {
            model.yaw = values[0];
        } else {
            int from = type == XY ? 3 : 0;
            int count = type == VIEW ? 5 : (type == FISHEYE ? 4 : 2);
            System.arraycopy(values, 0, model.viewParams, from, count);
        }
    }
}
