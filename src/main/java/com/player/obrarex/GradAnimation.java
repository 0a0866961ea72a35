package com.player.obrarex;

import animation.easing.a_2;
import animation.easing.g;
import b.a.c;
import b.a.i;

import com.player.common.AngleMath;
import com.player.common.GLPlayerViewAccessor;
import com.player.model.GLPanoModel;

public class GradAnimation {
    /**
     * Used by SetAnimation and SetfisheyeAnimation only. Pitch and yaw tweens always run 1000 ms,
     * and the xy tween takes its own time.
     */
    protected float duration =DEF_DURATION;
    public i manager;
    public GLPlayerView glPlayerView;
    public final static float DEF_DURATION = 2000.0f;
    
    public GradAnimation(GLPlayerView glv) {
    	super();
    	manager = new i();
    	c.a(GLPlayerView.class,new GLPlayerViewAccessor()); 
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
			c tweenPos = c.a(glPlayerView, 6, duration).
					a(aspect,(float)Math.toRadians(fovy),rx,ox,oy).a(g.c).a(manager);
			if(tweenPos != null)
			{
				tweenPos.a(glPlayerView);
				tweenPos.a(8);
			}
		}
	}
	
	public void SetfisheyeAnimation(float aspect, float fovy, float rx,float radius) 
	{
		rx=(float) (AngleMath.toRadians(rx)%(Math.PI*2));
		c tweenPos = c.a(glPlayerView,4, duration).
		a(aspect,(float)Math.toRadians(fovy),rx,radius).a(g.c).a(manager);
		if(tweenPos != null)
		{
			tweenPos.a(glPlayerView);
			tweenPos.a(8);
		}		
	}

	public void SetpitchAnimation(float pitch) 
	{
		c tweenPos = c.a(glPlayerView,8, 1000).b(pitch).a(a_2.a).a(manager);
		if(tweenPos != null)
		{
			tweenPos.a(glPlayerView);
			tweenPos.a(8);
		}	
	}
	public void SetxyAnimation(float startx, float starty, int time)
	{
		GLPanoModel glpanoModel=this.glPlayerView.model;
		if (glpanoModel != null) {
			c tweenPos = c.a(glPlayerView, 7, time).
					a(startx,starty).a(g.c).a(manager);
			if(tweenPos != null)
			{
				tweenPos.a(glPlayerView);
				tweenPos.a(8);
			}
		}
	}
	public void SetyawAnimation(float yaw) 
	{
		c tweenPos = c.a(glPlayerView,9,1000).b(yaw).a(a_2.a).a(manager);
		if(tweenPos != null)
		{
			tweenPos.a(glPlayerView);
			tweenPos.a(8);
		}	
	}

	public void setDuration(float d) {
		duration = d;
	}
}
