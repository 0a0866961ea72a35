/*
 * Stand-in for the Cardboard SDK's stereo renderer interface (com.google.vrtoolkit.cardboard,
 * not served on any registry). Same callbacks as the SDK's.
 */
package com.google.vrtoolkit.cardboard;

import javax.microedition.khronos.egl.EGLConfig;

public interface StereoRenderer {
	void onNewFrame(HeadTransform headTransform);

	void onDrawEye(Eye eye);

	void onFinishFrame(Viewport viewport);

	void onSurfaceChanged(int width, int height);

	void onSurfaceCreated(EGLConfig config);

	void onRendererShutdown();
}
