/*
 * Stand-in for the Cardboard SDK's Eye (not served): one eye's view and projection. This
 * stand-in has no lens model: no eye offset and a 90 degree square field of view.
 */
package com.google.vrtoolkit.cardboard;

import android.opengl.Matrix;

public class Eye {
	private final float[] eyeView = new float[16];
	private final Viewport viewport = new Viewport();

	public Eye() {
		Matrix.setIdentityM(eyeView, 0);
	}

	public float[] getEyeView() {
		return eyeView;
	}

	public Viewport getViewport() {
		return viewport;
	}

	public float[] getPerspective(float zNear, float zFar) {
		float[] perspective = new float[16];
		Matrix.perspectiveM(perspective, 0, 90f, 1f, zNear, zFar);
		return perspective;
	}
}
