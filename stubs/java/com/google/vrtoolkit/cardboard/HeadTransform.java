/*
 * Stand-in for the Cardboard SDK's HeadTransform (not served): the head's view matrix of a frame.
 * This stand-in tracks no sensors; the head looks straight ahead unless a matrix is given.
 */
package com.google.vrtoolkit.cardboard;

import android.opengl.Matrix;

public class HeadTransform {
	private final float[] headView = new float[16];

	public HeadTransform() {
		Matrix.setIdentityM(headView, 0);
	}

	public HeadTransform(float[] headView) {
		System.arraycopy(headView, 0, this.headView, 0, 16);
	}

	public void getHeadView(float[] out, int offset) {
		System.arraycopy(headView, 0, out, offset, 16);
	}
}
