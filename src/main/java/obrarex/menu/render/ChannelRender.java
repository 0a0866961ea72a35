/*
 * Draws a stereo gaze menu: one button per channel, up to six movie buttons for the selected
 * channel, and a back button. onSurfaceCreated builds the shader and then the buttons from
 * VRChannelDataManager. onNewFrame stores the head pose. onDrawEye draws channels, movies and
 * back, then runs CheckHit, which posts the hit state to the overlay on the main thread. When the
 * overlay's countdown ends it calls timeDownEvent, which switches the selected channel and runs
 * the looked-at button's menuAction. The look tests need headView from onNewFrame before drawing
 * starts.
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
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;

import obrarex.cardboard.programs.TextureShaderProgram;
import obrarex.cardboard.utils.GLUtils;
import obrarex.menu.menuInterface.IMenuLook;
import obrarex.menu.menuInterface.ITimeDownEvent;
import obrarex.menu.object.GLButtonState;
import obrarex.menu.object.MenuOverlayView;
import obrarex.menu.object.bean.ExchangeVrEntity;
import obrarex.menu.object.bean.VRChannelBean;
import obrarex.menu.object.bean.VrInfoListEntity;
import obrarex.menu.object.channel.BackChannelButton;
import obrarex.menu.object.channel.ChannelDrawButton;
import obrarex.menu.object.channel.DrawButton;
import obrarex.menu.object.channel.MovieDrawButton;
import obrarex.menu.object.data.ChannelVertexData;
import obrarex.menu.object.data.MovieVertexData;
import obrarex.menu.object.data.VRChannelDataManager;

public class ChannelRender extends BaseRender implements StereoRenderer,IMenuLook {
	public static final String TAG = "CustomActivity";
	/**
	 * The Z position of the camera.
	 */
	private static final float CAMERA_Z = 0.5f;

	/**
	 * The maximum yaw angle (radians) that a 3D object can
	 * be from the camera to be considered "looked at".
	 */
	private static final float YAW_LIMIT_MOVIE = 0.1f;
	/**
	 * The tighter channel limits apply while isDrawMovie is true, which onDrawEye sets while
	 * drawing the channel buttons.
	 */
	private static final float YAW_LIMIT_CHANNEL = 0.09f;

	/**
	 * The maximum pitch angle (radians) that a 3D object can
	 * be from the camera to be considered "looked at".
	 */
	private static final float PITCH_LIMIT_MOVIE = 0.1f;
	private static final float PITCH_LIMIT_CHANNEL = 0.04f;
	private static final float Z_NEAR = 0.1f;
	private static final float Z_FAR = 100.0f;
	private static final float MAX_MODEL_DISTANCE = 12.0f;
	/**
	 * Set true before each channel button draws and false before each drawn movie button;
	 * isLookingAtObjectXY reads it to choose between the two pairs of limits.
	 */
	private boolean isDrawMovie = false;
	protected MenuOverlayView mMenuOverlayView;
	private TextureShaderProgram textureShaderProgram;

	/**
	 * When true, onDrawEye only clears the frame and skips all drawing and hit checks.
	 */
	private boolean isMenuHidden = false;
	
	
	
	/**
	 * Button chosen by CheckHit; reset to null whenever the buttons are rebuilt, and acted on by
	 * timeDownEvent.
	 */
	private DrawButton mLookButton;
	
	
	private MovieVertexData movieVertexData;
	private ChannelVertexData mChannelVertexData;
	
	// BackBn
	private BackChannelButton backBn;
	// 频道按钮
	private ChannelDrawButton mChannelDrawButton;
	// 影片按钮
	private MovieDrawButton mMovieDrawButton;
	
	/**
	 * The selected channel, whose movie entity feeds the movie buttons; creChannel sets it to the
	 * first channel.
	 */
	private ChannelDrawButton lastChannelDrawButton;

	// Matrices
	private float[] modelBtn01;
	/**
	 * modelBtn01 stays identity, so the modelView built from it in onDrawEye equals view.
	 */
	private float[] camera;
	private float[] view;
	private float[] modelViewProjection;
	private float[] modelView;


	private float[] headRotation;
	/**
	 * Refilled from the head transform in every onNewFrame; isLookingAtObjectXY and getYawLooking
	 * read it.
	 */
	private float[] headView;

	/**
	 * Holds channels, then movies, then back, in that order; CheckHit scans it in that order, so
	 * an earlier button wins when several have a look time.
	 */
	private ArrayList<DrawButton> mWatchButtons = new ArrayList<DrawButton>();
	private ArrayList<DrawButton> mChannelButtons = new ArrayList<DrawButton>();
	private ArrayList<DrawButton> mMovieButtons = new ArrayList<DrawButton>();

	/**
	 * Registers the countdown callback on the overlay at once; the shader and buttons wait for
	 * onSurfaceCreated.
	 */
	public ChannelRender(Context applicationContext, MenuOverlayView rnd) {
		super(applicationContext);
		
		modelBtn01 = new float[16];
		camera = new float[16];
		view = new float[16];
		modelViewProjection = new float[16];
		modelView = new float[16];
		headRotation = new float[4];
		headView = new float[16];
		this.mMenuOverlayView = rnd;
		this.mMenuOverlayView.SetTimeDownEvent(setTimeDownEvent());
		movieVertexData = new MovieVertexData();
		mChannelVertexData = new ChannelVertexData();
	}
	
	
	/**
	 * Empties all lists and the look target first, so a second surface creation rebuilds the
	 * buttons instead of appending duplicates.
	 */
	private void creButton () {
		mWatchButtons.clear();
		mChannelButtons.clear();
		mMovieButtons.clear();
		mLookButton = null;
		creChannel();
		creMovie();
	}
	
	/**
	 * With no channels this returns early and no channel buttons exist. Otherwise each channel
	 * gets vertex slot i, its bean and its cached movie entity, which can be null.
	 */
	private void creChannel () {
		List<VRChannelBean.ChannelBean> channelBeans = VRChannelDataManager.getInstance().getChannelBeanList();
		if (null == channelBeans ||channelBeans.isEmpty()) {
			return;
		}
		
		for (int i = 0;i < channelBeans.size();i++) {
				mChannelDrawButton = new ChannelDrawButton(getApplicationContext(), mChannelVertexData.getChannelVertex(i), textureShaderProgram, this);
					// The first channel starts selected and marked Looked, so movies show before
					// any gaze selection.
					if (i == 0) {
						lastChannelDrawButton = mChannelDrawButton;
						lastChannelDrawButton.setGLButtonState(GLButtonState.Looked);
					}
				mChannelDrawButton.setData(channelBeans.get(i), VRChannelDataManager.getInstance().getChannelMovie(channelBeans.get(i).vr_channel_id));
				mWatchButtons.add(mChannelDrawButton);
				mChannelButtons.add(mChannelDrawButton);
			}
	}

	/**
	 * Builds six movie buttons whatever the data; onDrawEye decides each frame which ones draw.
	 * The back button goes last in mWatchButtons.
	 */
	private void creMovie() {
		// 生成按钮
		for (int i = 0; i < 6; i++) {
		
				mMovieDrawButton = new MovieDrawButton(getApplicationContext(), movieVertexData.getMovieVertexNor(i), textureShaderProgram, this,i);
				mWatchButtons.add(mMovieDrawButton);
				mMovieButtons.add(mMovieDrawButton);
		}
		
		backBn = new BackChannelButton(getApplicationContext(), ResourceIds.DrawableRes.menu_back,ResourceIds.DrawableRes.menu_back_press,ResourceIds.DrawableRes.menu_back, movieVertexData.getBackButtonVertex(), textureShaderProgram, this);
		mWatchButtons.add(backBn);
	}

	/**
	 * Builds the callback that the overlay calls when a gaze countdown finishes.
	 */
	public ITimeDownEvent setTimeDownEvent() {
		return new ITimeDownEvent() {
			
			@Override
			public void timeDownEvent() {
				if (mLookButton != null) {
					// Clears the overlay's hit display before acting, so the countdown does not
					// show again for the same look.
					mMenuOverlayView.SetHit(false);

					if (mLookButton != null) {
						
						// The previous channel goes back to Nromal before the new choice is
						// marked.
						if (lastChannelDrawButton != null) {
							lastChannelDrawButton.setGLButtonState(GLButtonState.Nromal);
						}
						// Choosing a channel clears every movie button's draw and loading flags so
						// they reload for the new list. lastChannelDrawButton is switched only
						// when movie buttons exist, and the next onDrawEye pulls the new channel's
						// movies.
						if (mLookButton instanceof ChannelDrawButton) {
							((ChannelDrawButton)mLookButton).setGLButtonState(GLButtonState.Looked);
							if (mMovieButtons != null && !mMovieButtons.isEmpty()) {
								
								for (DrawButton mButton : mMovieButtons) {
									((MovieDrawButton)mButton).setToDraw(false);
									((MovieDrawButton)mButton).setSetDataFinish(false);
									((MovieDrawButton)mButton).setRefreshFinish(false);
									lastChannelDrawButton = (ChannelDrawButton)mLookButton;
								}
							}
							
						}
						// Any kind of looked-at button, including movie and back, then runs its
						// own menuAction.
						mLookButton.menuAction(mContext);
						
					}

				}
			}
		};
		
	}

	/**
	 * Calculates the yaw angle of the object's center in eye-space.
	 *
	 * @param modelMatrix
	 * @return the yaw angle (radians) of the object.
	 */
	private float getYawLooking(float[] modelMatrix, boolean isXOnly) {
		// Finds the quad's center the same way isLookingAtObjectXY does but returns only the yaw;
		// isXOnly does not affect the result.
		float[] initVec = { 0, 0, 0, 1.0f };
		float[] objPositionVec = new float[4];

		// modelMatrix is read as packed quad vertices, not a 4x4 matrix: the four x values at 0,
		// 5, 10 and 15 are averaged, as are the four y values. Example: x values -0.8, 4.0, -0.8
		// and 4.0 give a center x of 1.6.
		float xAdd = (modelMatrix[0] + modelMatrix[5] + modelMatrix[10] + modelMatrix[15])/4;
		float yAdd = (modelMatrix[1] + modelMatrix[6] + modelMatrix[11] + modelMatrix[16])/4;
		float zAdd = modelMatrix[2];
		
		float[] newModelMatrix = new float[16];
		Matrix.setIdentityM(newModelMatrix, 0);
		Matrix.translateM(newModelMatrix, 0, xAdd, yAdd, zAdd);
		// Convert object space to camera space. Use the headView from
		// onNewFrame.
		Matrix.multiplyMM(modelView, 0, headView, 0, newModelMatrix, 0);
		Matrix.multiplyMV(objPositionVec, 0, modelView, 0, initVec, 0);

		float yaw = (float) Math.atan2(objPositionVec[0], -objPositionVec[2]);

		return yaw;
	}

	private void updateModelPosition() {
		Matrix.setIdentityM(modelBtn01, 0);
		Matrix.translateM(modelBtn01, 0, 0.0f,0.0f,0.0f);
	}
	
	/**
	 * The first watched button with a positive mLastLookTime becomes mLookButton. If none has one,
	 * mLookButton keeps its earlier value and isDown stays false.
	 */
	protected void CheckHit() {//检查常规按钮
		boolean isDown = false;// 初始为 非按下

		for (DrawButton mButton : mWatchButtons) {
			if (mButton.mLastLookTime > 0) {
				mLookButton = mButton;
				break;
			}
		}

		if (mLookButton != null ) {
			if (mLookButton.mLastLookTime > 0) {
				// A press needs more than 200 ms of looking. Example: looked at since 1000 and now
				// 1250 gives 250 > 200, so isDown is true.
				isDown = (System.currentTimeMillis() - mLookButton.mLastLookTime) > 200;
			}
		}

		// Runs once per eye per frame, whatever the result, so the overlay hit state is refreshed
		// on every draw.
		UpdateHitUI(isDown);
	}
	
	
	/**
	 * True for any button not in mWatchButtons; for watched buttons the result equals isLook, and
	 * onDrawEye always passes false.
	 */
	protected boolean checkLook(boolean isLook, DrawButton bn) {
		return isLook || !mWatchButtons.contains(bn);
	}
	
	/**
	 * Both overloads answer true for any matrix.
	 */
	@Override
	public boolean isLookingAtObjectXOnly(float[] modelMatrix) {
		return true;
	}

	@Override
	public boolean isLookingAtObjectXOnly(float[] modelMatrix, boolean isXOnly) {
		return true;
	}

	/**
	 * The yawLimit and pitchLimit arguments are not used; isDrawMovie chooses the limits. Example:
	 * a center at camera-space (0.5, 0.5, -10) gives yaw and pitch near 0.05, which counts as
	 * looked at under the 0.1 movie limits but fails the 0.04 channel pitch limit.
	 */
	@Override
	public boolean isLookingAtObjectXY(float[] modelMatrix, float yawLimit,float pitchLimit) {
		boolean isLooking = false;
		
		float[] initVec = { 0, 0, 0, 1.0f };
		float[] objPositionVec = new float[4];

		// Averages the quad's four x values and four y values to get its center; z is taken from
		// the first vertex.
		float xAdd = (modelMatrix[0] + modelMatrix[5] + modelMatrix[10] + modelMatrix[15])/4;
		float yAdd = (modelMatrix[1] + modelMatrix[6] + modelMatrix[11] + modelMatrix[16])/4;
		float zAdd = modelMatrix[2];
		
		float[] newModelMatrix = new float[16];
		Matrix.setIdentityM(newModelMatrix, 0);
		Matrix.translateM(newModelMatrix, 0, xAdd, yAdd, zAdd);
		// Convert object space to camera space. Use the headView from
		// onNewFrame.
		Matrix.multiplyMM(modelView, 0, headView, 0, newModelMatrix, 0);
		Matrix.multiplyMV(objPositionVec, 0, modelView, 0, initVec, 0);

		// The camera looks down -z, so -z is the forward distance: a point straight ahead gives
		// pitch and yaw of 0.
		float pitch = (float) Math.atan2(objPositionVec[1], -objPositionVec[2]);
		float yaw = (float) Math.atan2(objPositionVec[0], -objPositionVec[2]);
		
		
		
		if (!isDrawMovie) {
			isLooking = Math.abs(pitch) < PITCH_LIMIT_MOVIE && Math.abs(yaw) < YAW_LIMIT_MOVIE;
		}else {
			isLooking = Math.abs(pitch) < PITCH_LIMIT_CHANNEL && Math.abs(yaw) < YAW_LIMIT_CHANNEL;
		}
		
		return isLooking;
	}

	@Override
	public void onDrawEye(Eye arg0) {
		// Clear the drawing view frame and depth buffer.
		GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0f);
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
		GLUtils.checkGLError("colorParam");

		// Apply the eye transformation to the camera.
		Matrix.multiplyMM(view, 0, arg0.getEyeView(), 0, camera, 0);

		// Set-up our projection matrix

		float[] perspective = arg0.getPerspective(Z_NEAR, Z_FAR);
				
		// Every button uses this one matrix; the button positions come from the vertex data, not
		// from separate model matrices.
		Matrix.multiplyMM(modelView, 0, view, 0, modelBtn01, 0);
		Matrix.multiplyMM(modelViewProjection, 0, perspective, 0,
				modelView, 0);

		if (!isMenuHidden) {
			textureShaderProgram.useProgram();
			if (mChannelButtons != null && !mChannelButtons.isEmpty()) {
				for (int i = 0; i < mChannelButtons.size(); i++) {
					isDrawMovie = true;
					
					mChannelButtons.get(i).DrawButton(checkLook(false, mChannelButtons.get(i)),mChannelVertexData.getChannelVertex(i), modelViewProjection);
					if (mChannelButtons.get(i) instanceof ChannelDrawButton) {
						((ChannelDrawButton)mChannelButtons.get(i)).refreshTextureId();
					}
				}
			}
			
			if (mMovieButtons != null && !mMovieButtons.isEmpty()) {
			
			// With no selected channel, no entity or no list, itemList stays null and every movie
			// button is hidden this frame.
			ExchangeVrEntity exchangeVrEntity = null;
			List<VrInfoListEntity> itemList = null;
			
			if (null != lastChannelDrawButton) {
				exchangeVrEntity = lastChannelDrawButton.getMovieList();
				if (null != exchangeVrEntity) {
					itemList = exchangeVrEntity.getVr_info_list();
				}
			}
			
			for (int i = 0; i < mMovieButtons.size(); i++) {
				// Example: four items draw buttons 0–3 and hide 4–5. The i+1 passed to setData is
				// a 1-based position.
				if (null != itemList && i < itemList.size()) {
					((MovieDrawButton) mMovieButtons.get(i)).setData(exchangeVrEntity.getImg_server_url(), itemList.get(i),i + 1);
					mMovieButtons.get(i).setToDraw(true);
					if (mMovieButtons.get(i) instanceof MovieDrawButton) {
						((MovieDrawButton)mMovieButtons.get(i)).refreshTextureId();
					}
					isDrawMovie = false;
					mMovieButtons.get(i).DrawButton(checkLook(false, mMovieButtons.get(i)),movieVertexData.getMovieVertexNor(i),modelViewProjection);
				}else {
					mMovieButtons.get(i).setToDraw(false);
				}
				
			}
			
			}
			
			
			// The back button draws whenever the menu is shown, whether or not any movies exist.
			backBn.DrawButton(checkLook(false, backBn), movieVertexData.getBackButtonVertex(),modelViewProjection);
			
			// Runs only after all buttons have drawn for this eye.
			CheckHit();
		}

	}

	@Override
	public void onFinishFrame(Viewport arg0) {

	}

	@Override
	public void onNewFrame(HeadTransform arg0) {
		// Puts the camera at z 0.5 looking toward z -10, the plane the quads lie in, with +y up.
		Matrix.setLookAtM(camera, 0, 0.0f, 0.0f, 
				CAMERA_Z, 0.0f, 0.0f, -10.0f, 0.0f, 1.0f, 0.0f);
		arg0.getHeadView(headView, 0);

		GLUtils.checkGLError("onReadyToDraw");
	}

	@Override
	public void onRendererShutdown() {

	}

	@Override
	public void onSurfaceChanged(int arg0, int arg1) {

	}

	@Override
	public void onSurfaceCreated(EGLConfig arg0) {

		// The shader has to exist before creButton, because every button is built with it.
		textureShaderProgram = new TextureShaderProgram(
				getApplicationContext(), TextureShaderProgram.DEFAULT_VERTEX_SHADER, TextureShaderProgram.DEFAULT_FRAGMENT_SHADER);
		
		
		creButton();
		
		updateModelPosition();
		
	}
	
	
	protected void UpdateHitUI(final boolean isHit) {
		// onDrawEye runs on the GL render thread, so the overlay update is posted to the main
		// looper, with a new Handler made for each call.
		new Handler(Looper.getMainLooper()).post(new Runnable() {

					@Override
					public void run() {
						mMenuOverlayView.SetHit(isHit);
					}
				});
	}

}
