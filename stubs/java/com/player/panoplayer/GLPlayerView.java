/*
 * Stand-in for the panorama engine's player view base (engine not served): view mode, gestures
 * and gyro kept for real; the GL drawing, whose frames would advance the view-mode tweens, is left
 * out.
 */
package com.player.panoplayer;

import android.content.Context;

import com.player.common.GyroSensor;
import com.player.data.panoramas.ImageViewData;
import com.player.model.GLPanoModel;
import com.player.renderer.PanoPlayerSurfaceView;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

public class GLPlayerView implements TweenCallback {
    protected Context context;
    protected PanoPlayerSurfaceView panoView;
    protected GLPanoModel model;
    protected GLGesture gesture;
    protected GLGesture flatTouch;
    protected ViewMode player_viewmodel = ViewMode.VIEWMODE_DEF;
    protected ImageViewData ViewData;
    private GradAnimation animation;

    public GLPlayerView(PanoPlayerSurfaceView surface, Context context) {
        this.panoView = surface;
        this.context = context;
        initPlayer();
    }

    protected void initPlayer() {
        gesture = new GLGesture(context, this);
        animation = new GradAnimation(this);
        panoView.setOnTouchListener(gesture);
    }

    public void release() {
        animation.manager.killAll();
    }

    protected void draw() {
    }

    public void renderModeType(ViewModeType modeType) {
    }

    public void onGLSurfaceViewPause() {
        if (gesture.getGyroEnable()) {
            GyroSensor.stop();
        }
    }

    public void onGLSurfaceViewResume() {
        if (gesture.getGyroEnable()) {
            GyroSensor.start(context);
        }
    }

    public Context getContext() {
        return context;
    }

    public GLPanoModel getModel() {
        return model;
    }

    public void setImageViewData(ImageViewData data) {
        ViewData = data;
    }

    /** Fisheye pinch: the spread changes the fisheye radius. */
    public void setfisheyeAnimationViewMode(float dis) {
        if (model != null) {
            model.viewParams[3] += dis;
        }
    }

    public void setGyroEnable(boolean enable) {
        gesture.setGyroEnable(enable);
    }

    public void setGestureEnable(boolean enable) {
        gesture.setGestureEnable(enable);
    }

    public void setOnClickPanoViewListener(GLGesture.ClickPanoViewListener listener) {
        gesture.setOnClickPanoViewListener(listener);
    }

    public void setOnLongClickPanoViewListener(GLGesture.LongClickPanoViewListener listener) {
        gesture.setOnLongClickPanoViewListener(listener);
    }

    public void setViewMode(ViewMode mode) {
        player_viewmodel = mode;
        if (model != null) {
            model.viewMode = mode;
        }
    }

    public void setAnimationViewMode(ViewMode mode, float aspect, float fovy, float rx, float ox, float oy) {
        setViewMode(mode);
        animation.SetAnimation(mode, aspect, fovy, rx, ox, oy);
    }

    @Override
    public void onEvent(int type, BaseTween<?> source) {
    }
}
