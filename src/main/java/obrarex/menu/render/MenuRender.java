/*
 * Draws a head-tracked VR playback menu with a single texture shader and turns a sustained gaze on
 * one of its buttons into that button's action. onSurfaceCreated builds the shader program and
 * every button, onNewFrame records the camera and head pose, and onDrawEye rebuilds the projection
 * matrices, draws each button and then checks which watched button is being looked at. The hit
 * state is posted to the overlay view on the main thread. When the overlay view fires its
 * time-down callback, the last looked-at button's menuAction runs. Time and seek-bar values arrive
 * through resetCurrTime and resetTotalTime and are forwarded to the matching buttons.
 */
package obrarex.menu.render;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;

import com.example.resource.ResourceIds;
import com.google.vrtoolkit.cardboard.Eye;
import com.google.vrtoolkit.cardboard.HeadTransform;
import com.google.vrtoolkit.cardboard.StereoRenderer;
import com.google.vrtoolkit.cardboard.Viewport;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;

import obrarex.cardboard.programs.TextureShaderProgram;
import obrarex.cardboard.utils.GLUtils;
import obrarex.menu.menuInterface.IMenuLook;
import obrarex.menu.menuInterface.IResetTime;
import obrarex.menu.menuInterface.ITimeDownEvent;
import obrarex.menu.object.BackMenuButton;
import obrarex.menu.object.CurrTimeMenuButton;
import obrarex.menu.object.FrontSeekBarButton;
import obrarex.menu.object.LightAddButton;
import obrarex.menu.object.LightReduceButton;
import obrarex.menu.object.MenuButton;
import obrarex.menu.object.MenuOverlayView;
import obrarex.menu.object.PlayMenuButton;
import obrarex.menu.object.SeekBarPointButton;
import obrarex.menu.object.TotalTimeMenuButton;
import obrarex.menu.object.VolumeAddButton;
import obrarex.menu.object.VolumeReduceButton;
import obrarex.menu.object.data.MenuVertexData;

/**
 * 渲染器
 */
public class MenuRender extends BaseRender implements StereoRenderer, IMenuLook, IResetTime {
	public static final String TAG = "CustomActivity";

	private static final float	MAX_MODEL_DISTANCE	= 12.0f;
	private static final float	Z_NEAR				= 0.1f;
	private static final float	Z_FAR				= 100f;
	/**
	 * The camera sits at z = CAMERA_Z and looks toward z = Z down the negative z axis; onNewFrame
	 * rebuilds it from these each frame.
	 */
	private static final float	CAMERA_Z			= 0.5f;
	private static float	Z					= -10f;
	private boolean isMenuHidden = false;

	protected MenuOverlayView mMenuOverlayView;

	/**
	 * Model matrix shared by every button; updateModelPosition leaves it as the identity, so
	 * buttons are placed by their own vertex data.
	 */
	private float[]	modelBtn01;
	private float[]	camera;
	private float[]	view;
	/**
	 * Rebuilt for each eye and passed to every DrawButton call; modelView is also scratch space
	 * that the look tests overwrite.
	 */
	private float[]	modelViewProjection;
	private float[]	modelView;
	private float[]	headRotation;
	/**
	 * Filled from the head transform in onNewFrame and read by the look-angle methods.
	 */
	private float[]	headView;

	/**
	 * Only buttons in this list can become mLookButton, the target of the time-down action.
	 */
	private ArrayList<MenuButton> mWatchButtons;
	private PlayMenuButton.IPlayAction playAction;
	private MenuButton		mLookButton;

	private PlayMenuButton	playBn;
	private MenuButton		backgroundMenu, lightBn, volumeBn, seekBarBack, backBn;
	private CurrTimeMenuButton	timeMenuButtonLeft;
	private TotalTimeMenuButton	timeMenuButtonRight;
	private VolumeAddButton		volumeBnA;
	private VolumeReduceButton		volumeBnR;
	private LightAddButton		lightBnA;
	private LightReduceButton	lightBnR;
	private FrontSeekBarButton	seekBarFront;
	private SeekBarPointButton		seekBarPoint;

	private MenuVertexData menuVertexData;

	private TextureShaderProgram textureShaderProgram;

	private int btnGrayTextureId;

	private boolean renderVideo = true;

	/**
	 * Only stores state and registers the time-down callback; buttons and GL objects wait until
	 * onSurfaceCreated, because they need a GL context.
	 */
	public MenuRender(Context context, MenuOverlayView instance_layout, PlayMenuButton.IPlayAction mplayAction) {
		super(context);
		playAction = mplayAction;
		modelBtn01 = new float[16];
		camera = new float[16];
		view = new float[16];
		modelViewProjection = new float[16];
		modelView = new float[16];
		headRotation = new float[4];
		headView = new float[16];
		mWatchButtons = new ArrayList<MenuButton>();
		mMenuOverlayView = instance_layout;
		mMenuOverlayView.SetTimeDownEvent(setTimeDownEvent());
		menuVertexData = new MenuVertexData();
	}

	/**
	 * 构造图标控件
	 */
	private void creMenu() {
		// Every button receives the shared shader program and this renderer, and each takes its
		// geometry from menuVertexData, the same source initMenu draws from.
		backgroundMenu = new MenuButton(getApplicationContext(), ResourceIds.DrawableRes.background_menu,
				ResourceIds.DrawableRes.background_menu, ResourceIds.DrawableRes.background_menu,
				menuVertexData.getBackgroundVertex(), textureShaderProgram, this);
		timeMenuButtonLeft = new CurrTimeMenuButton(getApplicationContext(), 0, 0, 0, menuVertexData.getCurrTimeVertex(), textureShaderProgram,
				this);
		timeMenuButtonRight = new TotalTimeMenuButton(getApplicationContext(), 0, 0, 0, menuVertexData.getTotalTimeVertex(), textureShaderProgram,
				this);
		playBn = new PlayMenuButton(getApplicationContext(), ResourceIds.DrawableRes.start_video_df, ResourceIds.DrawableRes.pause_btn_press,
		        ResourceIds.DrawableRes.start_video_df, menuVertexData.getButtonPlayVertex(), textureShaderProgram, this);
		// playAction is null when MenuSence is built with its four-argument constructor.
		playBn.setPlayAction(playAction);
		volumeBnR = new VolumeReduceButton(getApplicationContext(), ResourceIds.DrawableRes.reduce_vl, ResourceIds.DrawableRes.reduce_vl_press,
		        ResourceIds.DrawableRes.reduce_vl_press, menuVertexData.getButtonVolumeVertexR(), textureShaderProgram, this);
		volumeBn = new MenuButton(getApplicationContext(), ResourceIds.DrawableRes.volume_vl, ResourceIds.DrawableRes.volume_vl,
		        ResourceIds.DrawableRes.volume_vl, menuVertexData.getButtonVolumeVertex(), textureShaderProgram, this);
		volumeBnA = new VolumeAddButton(getApplicationContext(), ResourceIds.DrawableRes.add_vl, ResourceIds.DrawableRes.add_vl_press,
		        ResourceIds.DrawableRes.add_vl_press, menuVertexData.getButtonVolumeVertexA(), textureShaderProgram, this);
		lightBnR = new LightReduceButton(getApplicationContext(), ResourceIds.DrawableRes.reduce_vl, ResourceIds.DrawableRes.reduce_vl_press,
				ResourceIds.DrawableRes.reduce_vl_press, menuVertexData.getButtonLightVertexR(), textureShaderProgram, this);
		lightBn = new MenuButton(getApplicationContext(), ResourceIds.DrawableRes.light_vl, ResourceIds.DrawableRes.light_vl, ResourceIds.DrawableRes.light_vl, menuVertexData.getButtonLightVertex(), textureShaderProgram, this);
		lightBnA = new LightAddButton(getApplicationContext(), ResourceIds.DrawableRes.add_vl, ResourceIds.DrawableRes.add_vl_press, ResourceIds.DrawableRes.add_vl_press,
				menuVertexData.getButtonLightVertexA(), textureShaderProgram, this);
		backBn = new BackMenuButton(getApplicationContext(), ResourceIds.DrawableRes.menu_back, ResourceIds.DrawableRes.menu_back_press,
				ResourceIds.DrawableRes.menu_back, menuVertexData.getBackButtonVertex(), textureShaderProgram, this);
		seekBarBack = new MenuButton(getApplicationContext(), ResourceIds.DrawableRes.white_seek, ResourceIds.DrawableRes.white_seek, ResourceIds.DrawableRes.white_seek,
		        menuVertexData.getBackSeekBarVertex(), textureShaderProgram, this);
		seekBarFront = new FrontSeekBarButton(getApplicationContext(), ResourceIds.DrawableRes.front_seek, ResourceIds.DrawableRes.front_seek,
		        ResourceIds.DrawableRes.front_seek, menuVertexData.getFrontSeekBarVertex(), textureShaderProgram, this);
		seekBarPoint = new SeekBarPointButton(getApplicationContext(), ResourceIds.DrawableRes.seek_point, ResourceIds.DrawableRes.seek_point,
		        ResourceIds.DrawableRes.seek_point, menuVertexData.getPointBarVertex(), textureShaderProgram, this);

		// Clearing first means a recreated surface leaves no stale buttons, and no stale look
		// target, from the previous context.
		mWatchButtons.clear();
		mLookButton = null;
		// These six are the buttons a gaze can activate: play, volume down and up, light down and
		// up, and back.
		mWatchButtons.add(playBn);
		mWatchButtons.add(volumeBnR);
		mWatchButtons.add(volumeBnA);
		mWatchButtons.add(lightBnR);
		mWatchButtons.add(lightBnA);
		mWatchButtons.add(backBn);
	}

	/**
	 * 计算头部视角下指定位置的水平偏转角
	 * 
	 * @param view
	 *            顶点数据
	 * @param debug
	 *            未使用
	 * @return 水平方向的偏转角(弧度)
	 */
	@SuppressWarnings("unused")
    private float getYawLooking(float[] view, boolean debug) {
		// Uses the same origin-to-head-space transform as isLookingAtObjectXY but returns only the
		// horizontal angle, atan2(x, -z).
		float[] centerPointNS = new float[] { 0.0f, 0.0f, 0.0f, 1.0f };
		float[] centerPointES = new float[4];
		final float[] mt = new float[16];
		Matrix.setIdentityM(mt, 0);
		float x = (view[0] + view[5] + view[10] + view[15])/4.0f;
		float y = (view[1] + view[6] + view[11] + view[16])/4.0f;
		float z = view[2] ;
		Matrix.translateM(mt, 0, x, y, z);
		Matrix.multiplyMM(modelView, 0, headView, 0, mt, 0);
		Matrix.multiplyMV(centerPointES, 0, modelView, 0, centerPointNS, 0);
		return (float) Math.atan2(centerPointES[0], -centerPointES[2]);
	}

	private void initMenu() {
		// Buttons are drawn in this order, background first and seek point last. checkLook passes
		// false for the six watched buttons and true for the rest.
		backgroundMenu.DrawButton(checkLook(false, backgroundMenu), menuVertexData.getBackgroundVertex(), modelViewProjection);
		timeMenuButtonLeft.DrawButton(checkLook(false, timeMenuButtonLeft), menuVertexData.getCurrTimeVertex(), modelViewProjection);
		timeMenuButtonRight.DrawButton(checkLook(false, timeMenuButtonRight), menuVertexData.getTotalTimeVertex(), modelViewProjection);
		playBn.DrawButton(checkLook(false, playBn), menuVertexData.getButtonPlayVertex(), modelViewProjection);
		volumeBnR.DrawButton(checkLook(false, volumeBnR), menuVertexData.getButtonVolumeVertexR(), modelViewProjection);
		volumeBn.DrawButton(checkLook(false, volumeBn), menuVertexData.getButtonVolumeVertex(), modelViewProjection);
		volumeBnA.DrawButton(checkLook(false, volumeBnA), menuVertexData.getButtonVolumeVertexA(), modelViewProjection);
		lightBnR.DrawButton(checkLook(false, lightBnR), menuVertexData.getButtonLightVertexR(), modelViewProjection);
		lightBn.DrawButton(checkLook(false, lightBn), menuVertexData.getButtonLightVertex(), modelViewProjection);
		lightBnA.DrawButton(checkLook(false, lightBnA), menuVertexData.getButtonLightVertexA(), modelViewProjection);
		backBn.DrawButton(checkLook(false, backBn), menuVertexData.getBackButtonVertex(), modelViewProjection);
		seekBarBack.DrawButton(checkLook(false, seekBarBack), menuVertexData.getBackSeekBarVertex(), modelViewProjection);
		seekBarFront.DrawButton(checkLook(false, seekBarFront), menuVertexData.getFrontSeekBarVertex(), modelViewProjection);
		seekBarPoint.DrawButton(checkLook(false, seekBarPoint), menuVertexData.getPointBarVertex(), modelViewProjection);
	}

	private void updateModelPosition() {
		// Translating by zero keeps the identity, so modelView equals view.
		Matrix.setIdentityM(modelBtn01, 0);
		Matrix.translateM(modelBtn01, 0, 0.0f, 0.0f, 0.0f);
	}

	protected void CheckHit() {
		// Picks the first watched button, in list order, whose mLastLookTime is positive. If none
		// is found, mLookButton keeps its previous value.
		for (MenuButton btn : mWatchButtons) {
			if (btn.mLastLookTime > 0) {
				mLookButton = btn;
				break;
			}
		}

		// A hit needs more than 200 ms of continuous looking: with mLastLookTime at 1000 and a
		// current time of 1250, 250 > 200 gives true, but at 1150 it gives false.
		final boolean isHit = mLookButton != null && mLookButton.mLastLookTime > 0 && System.currentTimeMillis() - mLookButton.mLastLookTime > 200;

		UpdateHitUI(isHit);
	}

	
	protected void UpdateHitUI(final boolean isHit) {
		// onDrawEye runs on the GL thread, so the view update is posted to the main looper. A post
		// happens for every eye on every frame.
		Handler mainThread = new Handler(Looper.getMainLooper());

		mainThread.post(new Runnable() {
			@Override
			public void run() {
				mMenuOverlayView.SetHit(isHit);
			}
		});
	}

	protected boolean checkLook(boolean isMagicButtons, MenuButton bt) {
		// Returns false only for a watched button when isMagicButtons is false; any other button,
		// or any call with isMagicButtons true, returns true.
		if (isMagicButtons) {
			return true;
		} else if (mWatchButtons.contains(bt)) {
			return false;
		}
		return true;
	}

	@Override
	public boolean isLookingAtObjectXOnly(float[] modelMatrix) {
		return true;
	}

	@Override
	public boolean isLookingAtObjectXOnly(float[] modelMatrix, boolean isMagicButtons) {
		return true;
	}

	
	
	
	/**
	 * 视角检测
	 * 
	 * @param modelMatrix
	 *            顶点数据
	 * @param turnX
	 *            垂直方向偏转角的界限
	 * @param turnY
	 *            水平方向偏转角的界限
	 * @return 指定位置是否在视线方向内
	 */
	@SuppressWarnings("unused")
    @Override
	public boolean isLookingAtObjectXY(float[] modelMatrix, final float turnX, final float turnY) {
		// Moves the origin by a translation built from modelMatrix entries, then by headView, and
		// takes its vertical angle atan2(y, -z) and horizontal angle atan2(x, -z). The vertical
		// angle is bounded by turnX and the horizontal angle by turnY.
		boolean isLooking = false;
		float[] centerPointNS = new float[] { 0.0f, 0.0f, 0.0f, 1.0f };
		float[] centerPointES = new float[4];
		final float[] mt = new float[16];
		Matrix.setIdentityM(mt, 0);
		float x = (modelMatrix[0] + modelMatrix[5] + modelMatrix[10] + modelMatrix[15])/4.0f;
		float y = (modelMatrix[1] + modelMatrix[6] + modelMatrix[11] + modelMatrix[16])/4.0f;
		float z = modelMatrix[2] ;
		Matrix.translateM(mt, 0, x, y, z);
		Matrix.multiplyMM(modelView, 0, headView, 0, mt, 0);
		Matrix.multiplyMV(centerPointES, 0, modelView, 0, centerPointNS, 0);
		// Example: an eye-space point (1, 0, -1) gives a horizontal angle of atan2(1, 1) ≈ 0.785
		// rad, so it counts as looked at only if turnY > 0.785.
		final float y3 = (float) Math.atan2(centerPointES[1], -centerPointES[2]);
		final float x3 = (float) Math.atan2(centerPointES[0], -centerPointES[2]);
		isLooking = Math.abs(y3) < turnX && Math.abs(x3) < turnY;
		return isLooking;

	}

	/**
	 * Draws a frame for an eye.
	 * 
	 * @param eye
	 *            The eye to render. Includes all required transformations.
	 */
	@Override
	public void onDrawEye(Eye eye) {
		// The alpha is cleared to 0, so on the translucent surface MenuSence sets up, anything the
		// menu does not cover stays see-through.
		GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

		GLUtils.checkGLError("colorParam");

		// view = eye view × camera, modelView = view × model, and MVP = perspective × modelView,
		// with near and far planes at Z_NEAR and Z_FAR.
		Matrix.multiplyMM(view, 0, eye.getEyeView(), 0, camera, 0);

		final float[] perspective = eye.getPerspective(Z_NEAR, Z_FAR);
		Matrix.multiplyMM(modelView, 0, view, 0, modelBtn01, 0);
		Matrix.multiplyMM(modelViewProjection, 0, perspective, 0, modelView, 0);

		// The shader must be bound before initMenu draws, and CheckHit runs after drawing on every
		// frame.
		if (!isMenuHidden) {
			// 图片显示
			textureShaderProgram.useProgram();
			// 绘制菜单图标
			initMenu();
			// 视角检测
			CheckHit();
		}
	}

	/**
	 * Finalizes rendering a frame for a viewport.
	 * 
	 * @param viewport
	 *            The {@code Viewport} that has been rendered.
	 */
	@Override
	public void onFinishFrame(Viewport viewport) {
	}

	/**
	 * Applies changes to the head transform.
	 * 
	 * @param headTransform
	 *            The head transformation in the new frame.
	 */
	@Override
	public void onNewFrame(HeadTransform headTransform) {
		// The camera is at (0, 0, CAMERA_Z), looks at (0, 0, Z) and has +y as up.
		Matrix.setLookAtM(camera, 0, 0f, 0f, CAMERA_Z, 0f, 0f, Z, 0.0f, 1.0f, 0.0f);
		// 获得目前视角方向(眼睛观察到的是头部转动的反方向)
		headTransform.getHeadView(headView, 0);
		GLUtils.checkGLError("onReadyToDraw");
	}

	@Override
	public void onRendererShutdown() {
	}

	/**
	 * The <a href="http://www.khronos.org/opengles/">OpenGL&#32;ES</a> drawing surface size has changed.
	 * 
	 * @param width
	 *            Current surface width in pixels.
	 * @param height
	 *            Current surface height in pixels.
	 */
	@Override
	public void onSurfaceChanged(int width, int height) {

	}

	/**
	 * Creates the shader program and the menu buttons.
	 * 
	 * @param eglConfig
	 *            The EGL configuration used when creating the surface.
	 */
	@Override
	public void onSurfaceCreated(EGLConfig eglConfig) {
		// The program must exist before creMenu, because each button receives it.
		textureShaderProgram = new TextureShaderProgram(getApplicationContext(), TextureShaderProgram.DEFAULT_VERTEX_SHADER, TextureShaderProgram.DEFAULT_FRAGMENT_SHADER);
		creMenu();
		updateModelPosition();
	}

	@Override
	public void resetCurrTime(String currTime,long time) {
		// Each field is null until onSurfaceCreated has run, so updates that arrive earlier are
		// dropped.
		if (timeMenuButtonLeft != null)
			timeMenuButtonLeft.setCurrTime(currTime);
		if(seekBarPoint!=null)
			seekBarPoint.setCurrTime(time);
		if(seekBarFront!=null)
			seekBarFront.setCurrTime(time);
	}

	@Override
	public void resetTotalTime(String totalTime,long time) {
		if (timeMenuButtonRight != null)
			timeMenuButtonRight.setTotalTime(totalTime);
		if(seekBarPoint!=null){
			seekBarPoint.setTotalTime(time);
		}
		if(seekBarFront!=null){
			seekBarFront.setTotalTime(time);
		}
		
	}

	public ITimeDownEvent setTimeDownEvent() {
		ITimeDownEvent timeDE = new ITimeDownEvent() {

			@Override
			public void timeDownEvent() {
				// Runs the action of the last gazed-at button and clears the overlay's hit state
				// first. mLookButton is not reset here, so a later event fires the same button
				// again unless CheckHit picks another one.
				if (mLookButton != null) {
					mMenuOverlayView.SetHit(false);
					if (mLookButton != null) {
						mLookButton.menuAction(mContext);
					}
				}
			}

		};
		return timeDE;
	}

}
