/*
 * Starts view animations on a GLPlayerView through the Universal Tween Engine. Each Set method
 * builds a tween with a numeric type and target values, gives it an ease, starts it on the shared
 * manager, and registers the view itself as the callback fired on completion. The
 * GLPlayerViewAccessor registered in the constructor reads and writes the view's values for each
 * tween type. Tweens advance only as the public manager is updated.
 */
package com.player.panoplayer;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Linear;
import aurelienribon.tweenengine.equations.Quad;

import com.player.common.AngleMath;
import com.player.common.GLPlayerViewAccessor;
import com.player.model.GLPanoModel;

public class GradAnimation {
    /**
     * Used by SetAnimation and SetfisheyeAnimation only. Pitch and yaw tweens always run 1000 ms,
     * and the xy tween takes its own time.
     */
    protected float duration =DEF_DURATION;
    public TweenManager manager;
    public GLPlayerView glPlayerView;
    public final static float DEF_DURATION = 2000.0f;
    
    public GradAnimation(GLPlayerView glv) {
    	super();
    	manager = new TweenManager();
    	// Registration applies to the GLPlayerView class as a whole, so each new GradAnimation
    	// registers the same mapping again.
    	Tween.registerAccessor(GLPlayerView.class,new GLPlayerViewAccessor()); 
    	glPlayerView=glv;
    }
  
	public void SetAnimation(ViewMode view_mode, float aspect,  float fovy, float rx,  float ox, float oy) 
	{
		GLPanoModel glpanoModel = this.glPlayerView.model;
		if (glpanoModel != null) {
			// rx is reduced modulo 2π after AngleMath.toRadians. Java % keeps the sign, so
			// negative angles stay negative, e.g. -7π/2 becomes -3π/2.
			rx=(float) (AngleMath.toRadians(rx)%(Math.PI*2));
		
			// fovy is converted with Math.toRadians before being passed on.
			Tween tweenPos = Tween.to(glPlayerView, 6, duration).
					target(aspect,(float)Math.toRadians(fovy),rx,ox,oy).ease(Quad.INOUT).start(manager);
			if(tweenPos != null)
			{
				tweenPos.setCallback(glPlayerView);
				tweenPos.setCallbackTriggers(TweenCallback.COMPLETE);
			}
		}
	}
	
	public void SetfisheyeAnimation(float aspect, float fovy, float rx,float radius) 
	{
		// Same reduction as in SetAnimation. The four targets go with tween type 4, and radius is
		// passed on unconverted.
		rx=(float) (AngleMath.toRadians(rx)%(Math.PI*2));
		Tween tweenPos = Tween.to(glPlayerView,4, duration).
		target(aspect,(float)Math.toRadians(fovy),rx,radius).ease(Quad.INOUT).start(manager);
		if(tweenPos != null)
		{
			tweenPos.setCallback(glPlayerView);
			tweenPos.setCallbackTriggers(TweenCallback.COMPLETE);
		}		
	}

	public void SetpitchAnimation(float pitch) 
	{
		// Pitch is used as given, with no degree conversion or modulo, and eases linearly.
		Tween tweenPos = Tween.to(glPlayerView,8, 1000).target(pitch).ease(Linear.INOUT).start(manager);
		if(tweenPos != null)
		{
			tweenPos.setCallback(glPlayerView);
			tweenPos.setCallbackTriggers(TweenCallback.COMPLETE);
		}	
	}
	public void SetxyAnimation(float startx, float starty, int time)
	{
		GLPanoModel glpanoModel=this.glPlayerView.model;
		// Without a model no tween starts, so no completion callback fires either.
		if (glpanoModel != null) {
			Tween tweenPos = Tween.to(glPlayerView, 7, time).
					target(startx,starty).ease(Quad.INOUT).start(manager);
			if(tweenPos != null)
			{
				tweenPos.setCallback(glPlayerView);
				tweenPos.setCallbackTriggers(TweenCallback.COMPLETE);
			}
		}
	}
	public void SetyawAnimation(float yaw) 
	{
		Tween tweenPos = Tween.to(glPlayerView,9,1000).target(yaw).ease(Linear.INOUT).start(manager);
		if(tweenPos != null)
		{
			tweenPos.setCallback(glPlayerView);
			tweenPos.setCallbackTriggers(TweenCallback.COMPLETE);
		}	
	}

	/**
	 * Only tweens started after this call use the new duration; tweens already running keep
	 * theirs.
	 */
	public void setDuration(float d) {
		duration = d;
	}
}
