/*
 * Stand-in for the Cardboard SDK's CardboardView (not served): a GLSurfaceView that runs a
 * StereoRenderer, one eye or two side by side. No head tracking, lens distortion or alignment
 * marker: those settings are kept only.
 */
package com.google.vrtoolkit.cardboard;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class CardboardView extends GLSurfaceView {
	private StereoRenderer renderer;
	private boolean vrMode = true;
	private int width;
	private int height;

	public CardboardView(Context context) {
		super(context);
	}

	public CardboardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setRenderer(StereoRenderer stereoRenderer) {
		renderer = stereoRenderer;
		super.setRenderer(new Renderer() {
			@Override
			public void onSurfaceCreated(GL10 gl, EGLConfig config) {
				renderer.onSurfaceCreated(config);
			}

			@Override
			public void onSurfaceChanged(GL10 gl, int w, int h) {
				width = w;
				height = h;
				renderer.onSurfaceChanged(w, h);
			}

			@Override
			public void onDrawFrame(GL10 gl) {
				renderer.onNewFrame(new HeadTransform());
				int eyes = vrMode ? 2 : 1;
				for (int i = 0; i < eyes; i++) {
					Eye eye = new Eye();
					Viewport port = eye.getViewport();
					port.x = i * width / eyes;
					port.width = width / eyes;
					port.height = height;
					GLES20.glViewport(port.x, 0, port.width, port.height);
					renderer.onDrawEye(eye);
				}
				// onFinishFrame gets an all-zero Viewport here, where the Cardboard SDK passes the
				// whole surface's viewport. This stub never calls onRendererShutdown.
				renderer.onFinishFrame(new Viewport());
			}
		});
	}

	/** The renderer given to {@link #setRenderer(StereoRenderer)}. */
	public StereoRenderer getStereoRenderer() {
		return renderer;
	}

	public void setVRModeEnabled(boolean enabled) {
		vrMode = enabled;
	}

	public void setRestoreGLStateEnabled(boolean enabled) {
	}

	public void setAlignmentMarkerEnabled(boolean enabled) {
	}

	public void setDistortionCorrectionEnabled(boolean enabled) {
	}
}
