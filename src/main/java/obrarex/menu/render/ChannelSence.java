/*
 * Sets up a CardboardView as a transparent, always-on-top surface drawn by a ChannelRender, and
 * keeps the VR mode of the view and the overlay matching. Setup runs once from the constructor;
 * SetIsVrModel later switches both together.
 */
package obrarex.menu.render;

import android.content.Context;
import android.graphics.PixelFormat;

import com.google.vrtoolkit.cardboard.CardboardView;

import obrarex.menu.object.MenuOverlayView;

/**
 * 场景入口
 */
public class ChannelSence
{
	protected Context mContext;
	protected CardboardView mCardboardView;
	protected MenuOverlayView mMenuOverlayView;
	protected boolean mIsVrMode;
	private ChannelRender mMenuRender;

	public ChannelSence(Context context,
						CardboardView cardboardView,
						MenuOverlayView menuOverlayView,
						boolean isVrMode)
	{
		mContext = context;
		mCardboardView = cardboardView;
		mMenuOverlayView = menuOverlayView;
		mIsVrMode = isVrMode;
		initSence();
	}

	private void initSence() {
		mCardboardView.setRestoreGLStateEnabled(true);
		// Asks for 8-bit RGBA with a 16-bit depth buffer and no stencil; GLSurfaceView requires
		// the EGL config chooser to be set before setRenderer.
		mCardboardView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
		
		mMenuRender = new ChannelRender(this.mContext, mMenuOverlayView);

		mCardboardView.setRenderer(mMenuRender);
		
		// Together with the translucent pixel format below and ChannelRender's transparent clear
		// color, these let what lies beneath show around the menu.
		mCardboardView.setZOrderOnTop(true);
		mCardboardView.setZOrderMediaOverlay(true);
		mCardboardView.setVRModeEnabled(mIsVrMode);
		mCardboardView.setAlignmentMarkerEnabled(false);
		mCardboardView.setDistortionCorrectionEnabled(false);
		
		mCardboardView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
		
		mMenuOverlayView.SetIsVrModel(mIsVrMode);
	}

	/**
	 * Updates the stored flag, the overlay and the view together so the three agree.
	 */
	public void SetIsVrModel(boolean isVrModel)
	{
		mIsVrMode = isVrModel;
		mMenuOverlayView.SetIsVrModel(mIsVrMode);
		mCardboardView.setVRModeEnabled(mIsVrMode);
	}

	public Context getApplicationContext() {
		return mContext;
	}
}
