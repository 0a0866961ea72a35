/*
 * Turns touch events on the panorama view into camera angles and zoom: one-finger drags change yaw
 * and pitch, two-finger pinches change fovy, and quick or held releases are reported as clicks or
 * long clicks. A small state machine in touchMode keeps drag and pinch apart and restarts whenever
 * the finger count changes. getEuler combines the drag angles with the latest gyro reading, and
 * when the gyro is off it folds that last reading into yaw and pitch so the view does not jump.
 */
package com.player.panoplayer;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.player.common.GyroSensor;
import com.player.model.GLPanoModel;
import com.player.data.panoramas.Image;
import com.player.data.panoramas.ImageViewData;

public class GLGesture implements View.OnTouchListener
{
	private static final int CLICK_INTERVAL = ViewConfiguration.getTapTimeout();
	private static final int LONGCLICK_INTERVAL = ViewConfiguration.getLongPressTimeout();
	
	Context context;
	GLPlayerView glPlayerView;

	protected final int TOUCHMODE_INIT = 0;
	protected final int TOUCHMODE_MOVE = 1;
	protected final int TOUCHMODE_SCALE = 2;
	/**
	 * Moves from INIT to MOVE or SCALE on the first ACTION_MOVE and goes back to INIT through
	 * resetTouchState.
	 */
	protected int touchMode = TOUCHMODE_INIT;

	private float lastX, lastY, lastDist;
    public float yaw, pitch;
	private float fovy = 90;

	boolean zoomEnable=true;
	boolean gyroEnable=false;
	boolean gestureEnable=true;

	protected float[] gyroEuler;

	long lasTouchTime;
	private long downTime;
	
	private int downRawX;
	private int downRawY;
	
	LongClickPanoViewListener mLongClickListener;
	ClickPanoViewListener mClickListener;

	public GLGesture(Context context, GLPlayerView glplayerView) {
		super();
		this.context = context;
		glPlayerView = glplayerView;
		gyroEuler= new float[3];
	}
	
	/**
	 * Reads pointers 0 and 1, so it may only be called while at least two pointers are down, as in
	 * the multi-touch branch of onTouch.
	 */
	private float getTouchSpacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}
	
	private void resetTouchState() {
		lastDist = 0;
		lastX = 0;
		lastY = 0;
		touchMode = TOUCHMODE_INIT;
	}

	/**
	 * Returns {roll, pitch, yaw}. With a gyro reading, the reading is stored and the manual
	 * offsets are added without changing them. Otherwise the stored reading is added into pitch
	 * and yaw once and then zeroed. For example, a gyro pitch of 0.3 with pitch 0.1 gives 0.4
	 * after the gyro is turned off, and later calls add nothing more.
	 */
	public float[] getEuler() {
		if (gyroEnable){
			float e[] =GyroSensor.getEuler();
			if (e!=null) {
				gyroEuler = e;
				return new float[]{gyroEuler[0], gyroEuler[1] + pitch, gyroEuler[2] + yaw};
			}
		}

		pitch += gyroEuler[1];
		yaw += gyroEuler[2];
		gyroEuler[0] = gyroEuler[1] = gyroEuler[2] = 0;
		return new float[]{gyroEuler[0], pitch, yaw};
	}

	public float getFovy() {
		return fovy;
	}

	public boolean getGyroEnable() {
		return gyroEnable;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		ViewMode mode = glPlayerView.player_viewmodel;
		GLPanoModel glpanoModel = glPlayerView.model;
		ImageViewData viewData = glPlayerView.ViewData;
		Image image = glpanoModel!=null?glpanoModel.image:null;

		int toucnCount = event.getPointerCount();
		// A change in finger count restarts tracking: one finger that is not already dragging
		// records its start point, and more fingers that are not already pinching clear the old
		// state, so a pinch never continues a drag's deltas.
		if(toucnCount==1&&touchMode!=TOUCHMODE_MOVE){
			resetTouchState();
			lastX = event.getX();
			lastY = event.getY();
		}
		else if (toucnCount>1&&touchMode!=TOUCHMODE_SCALE){
			resetTouchState();
		}

		switch(event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				downTime = System.currentTimeMillis();
				downRawX = (int) event.getRawX();
				downRawY = (int) event.getRawY();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				int nxRawtX = (int) event.getRawX();  
				int nxRawtY = (int) event.getRawY();
				long cuTimetMillis = System.currentTimeMillis();
				// A tap is a release within the tap timeout and within 50 px of the down point. A
				// long click is only checked on release and needs at least the long-press timeout
				// and under 10 px of movement.
				if(cuTimetMillis-downTime < CLICK_INTERVAL 
				&& Math.abs(nxRawtX-downRawX) < 50 && Math.abs(nxRawtY-downRawY) < 50 )
				{
					if(mClickListener != null) mClickListener.onClickPanoView(event.getRawX(), event.getRawY());
				}
				else if(cuTimetMillis-downTime >= LONGCLICK_INTERVAL 
				&& Math.abs(nxRawtX-downRawX) < 10 && Math.abs(nxRawtY-downRawY) < 10 )
				{
					if(mLongClickListener != null) mLongClickListener.onLongClickPanoView(event.getRawX(), event.getRawY());
				}
				if (gestureEnable)
					resetTouchState();
				break;
			case MotionEvent.ACTION_MOVE:
				if (gestureEnable){
					if (toucnCount == 1) { 
						switch (touchMode) {
						case TOUCHMODE_INIT:
							// The first move event only records the start point, so rotation
							// begins with the second event.
							touchMode = TOUCHMODE_MOVE;
							lastX = event.getX();
							lastY = event.getY();
							break;
						case TOUCHMODE_MOVE:
							float x = event.getX();
							float y = event.getY();
							{
								float miX = x - lastX;
								float miY = y - lastY;
								// lastX and lastY move only after more than 5 px of combined
								// motion, so smaller steps add up until they pass that threshold.
								if (Math.abs(miX) + Math.abs(miY) > 5 && image != null) {
									lastX = x;
									lastY = y;

									// rotate the drag delta by the first gyro angle
									float xc = (float) Math.sin(gyroEuler[0]);
									float yc = (float) Math.cos(gyroEuler[0]);
									// For this fisheye case, horizontal sensitivity is halved and
									// the delta is not clamped. In every other case dx is limited
									// to ±200 px, which caps the yaw change at 0.6 rad per event.
									// For example, with a roll of 0, dx = 100 adds 0.3 rad.
									if((ViewMode.VIEWMODE_FISHEYE == mode) && image.device == 360 
									&&(image.rz == -90 || image.rz == -180) )
									{
										yaw = (float) (yaw + (miX*yc + miY*xc)*(0.003*0.5));
									}
									else
									{
										if(miX >= 200) miX = 200;
										if(miX <= -200) miX = -200;
										yaw = (float) (yaw + (miX*yc + miY*xc)*0.003);
									}

									// Pitch only moves toward ±π/2 while it is still inside that
									// bound, so a single step can overshoot slightly but the next
									// step in the same direction is blocked.
									if ((pitch<Math.PI/2&&miY>0) || (pitch>-Math.PI/2&&miY<0))
										pitch = (float) (pitch + (miX*-xc + miY*yc)*0.002);
								}
							}
							break;
						}

					} else {
						switch (touchMode) {
						case TOUCHMODE_INIT:
							touchMode = TOUCHMODE_SCALE;
							lastDist = getTouchSpacing(event);
							break;
						case TOUCHMODE_SCALE:
								if (zoomEnable && glpanoModel!=null && image!=null) {
									float span = getTouchSpacing(event);
									// The distance is positive when the fingers close, which
									// widens fovy. For example, a spacing that goes from 300 to
									// 280 px gives dis = 20 and fovy increases by 4, then fovy is
									// clamped to the fovmin and fovmax of the view data.
									float dis = (lastDist - span);
									lastDist = span;
									
									if((ViewMode.VIEWMODE_FISHEYE == mode) && image.device == 360 
									&&(image.rz == -90 || image.rz == -180) ){
										// In this fisheye case the pinch distance goes to the
										// player view and fovy is left unchanged.
										glPlayerView.setfisheyeAnimationViewMode(dis);
									}
									else if(viewData != null)
									{
										fovy += dis*0.2f;

										if(fovy > viewData.fovmax) 
										{
											fovy = viewData.fovmax;
										}
										else if(fovy < viewData.fovmin)
										{
											fovy = viewData.fovmin;
										}
									}
								} 
							break;
						default:
							break;
						}
					}
				}
				break;
			default:
				break;
		}
		// Consuming every event keeps the later MOVE and UP events of each gesture coming to this
		// listener.
		return true;
	}

	public void setFovy(float fovy) {
		this.fovy = fovy;
	}

	public void setGestureEnable(boolean gestureEnable) {
		this.gestureEnable = gestureEnable;
	}

	/**
	 * Starts or stops the shared GyroSensor; getEuler only uses gyro readings while this flag is
	 * true.
	 */
	public void setGyroEnable(boolean gyroEnable) {
		this.gyroEnable = gyroEnable;
        if (this.gyroEnable) GyroSensor.start(context);
        else GyroSensor.stop();
	}

	public void setOnClickPanoViewListener(ClickPanoViewListener l) {
		this.mClickListener = l;
	}
	
	public void setOnLongClickPanoViewListener(LongClickPanoViewListener l) {
		this.mLongClickListener = l;
	}

	public void setPitch(float pitch) {
		this.pitch = pitch;
	}

	public void setYaw(float yaw) {
		this.yaw = yaw;
	}

	public void setZoomEnable(boolean zoomEnable) {
		this.zoomEnable = zoomEnable;
	}

	public interface ClickPanoViewListener {
		public void onClickPanoView(float x, float y);
	}
	
	public interface LongClickPanoViewListener {
		public void onLongClickPanoView(float x, float y);
	}
}
