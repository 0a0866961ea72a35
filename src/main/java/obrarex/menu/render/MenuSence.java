/*
 * Sets up a CardboardView as a transparent overlay drawn by a MenuRender, with 8-bit RGBA, 16-bit
 * depth, no distortion correction and no alignment marker. It keeps the VR-mode flag in step
 * between the overlay view and the Cardboard view, and forwards playback time updates to the
 * renderer.
 */
package obrarex.menu.render;

import android.content.Context;
import android.graphics.PixelFormat;

import com.google.vrtoolkit.cardboard.CardboardView;

import obrarex.menu.object.MenuOverlayView;
import obrarex.menu.object.PlayMenuButton;

/**
 * 渲染场景
 */
public class MenuSence {

    protected boolean mIsVrMode;

	protected Context mContext;
	protected CardboardView mCardboardView;
	protected MenuOverlayView mMenuOverlayView;
	
	private MenuRender mMenuRender;

	private PlayMenuButton.IPlayAction playAction;

	public MenuSence(Context context, CardboardView cardboardView, MenuOverlayView instance_layout, boolean isVrmode) {
		mContext = context;
		mCardboardView = cardboardView;
		mMenuOverlayView = instance_layout;
		mIsVrMode = isVrmode;
		initSence();
	}
	
	/**
	 * Only this constructor supplies a play action; the other one leaves playAction null for the
	 * renderer.
	 */
	public MenuSence(Context context, CardboardView cardboardView, MenuOverlayView instance_layout, boolean isVrmode,PlayMenuButton.IPlayAction mplayAction) {
		mContext = context;
		mCardboardView = cardboardView;
		mMenuOverlayView = instance_layout;
		mIsVrMode = isVrmode;
		playAction=mplayAction;
		initSence();
	}

	private void initSence() {
		mCardboardView.setRestoreGLStateEnabled(true);
		// As with GLSurfaceView, the config chooser has to be set before setRenderer, so these
		// calls keep this order.
		mCardboardView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
		mMenuRender = new MenuRender(mContext, mMenuOverlayView, playAction);
		mCardboardView.setRenderer(mMenuRender);
		mCardboardView.setZOrderOnTop(true);
		mCardboardView.setZOrderMediaOverlay(true);
		mCardboardView.setVRModeEnabled(mIsVrMode);
		mCardboardView.setAlignmentMarkerEnabled(false);
		mCardboardView.setDistortionCorrectionEnabled(false);

		// The translucent format and the zero-alpha clear in MenuRender let the content underneath
		// show through around the menu.
		mCardboardView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
		mMenuOverlayView.SetIsVrModel(mIsVrMode);
	}
	
	public void SetIsVrModel(boolean vr) {
		mIsVrMode = vr;
		mMenuOverlayView.SetIsVrModel(mIsVrMode);
		mCardboardView.setVRModeEnabled(mIsVrMode);
	}

	public Context getApplicationContext() {
		return mContext;
	}
	
	public void resetCurrTime(String currTime,long time){
		if(mMenuRender!=null)
			mMenuRender.resetCurrTime(currTime,time);
	}
	
	public void resetTotalTime(String totalTime,long time){
		if(mMenuRender!=null)
			mMenuRender.resetTotalTime(totalTime,time);
	}
	
}
