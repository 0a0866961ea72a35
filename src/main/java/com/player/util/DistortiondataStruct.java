/*
 * Maps radial distances and image coordinates through lens distortion polynomials for one panorama
 * Image. GetDistortValue chooses a per-lens formula from a numeric type code and a LenParam.
 * WidegetUV and getRealXY take the first LenParam of the stored image, turn a point into a radius,
 * pass it through the polynomial and rebuild the point along the same direction. WidegetXY uses
 * only fixed constants and ignores the image.
 */
package com.player.util;

import android.graphics.PointF;

import com.player.data.panoramas.Image;
import com.player.data.panoramas.LenParam;

public class DistortiondataStruct {

	Image imgdata;
	float maxangle;
	float max_dr;
	float value;

	public DistortiondataStruct(Image img) {
		imgdata=img;
	}
	
	/**
	 * Type codes without a case fall to default and return 0 whatever dr is.
	 */
	public float GetDistortValue(float dr,int type,LenParam data) {
		float result = 0;
		switch (type) {
		case 2004:
			
			result = GetInstaDistortValue(dr, data);
			break;
		case 2002:
			 result = GetDetuTwinsDistortValue(dr, data);
			break;
		case 2003:
			result = GetThetasDistortValue(dr);
			break;
		case 4001:
			result = GetDetuF4DistortValue(dr, data);
			break;

		case 2005:
			result = GetReal3DDistortValue(dr);
			break;
		default:
			break;
		}

		return result;
	}

	public float GetDetuTwinsDistortValue(float dr, LenParam data) {
		// The linear coefficient is 1-a-b-c, so dr=1 always maps to 1; e.g. a=0.1, b=c=0 gives
		// 0.1+0.9=1.
		float radius= data.a* dr* dr* dr* dr+data.b* dr* dr* dr+data.c*dr* dr+(1.f-data.a-data.b-data.c)* dr;
	      	return radius;
	}

	public float GetDetuF4DistortValue(float dr, LenParam data) {
		// Same polynomial as the twins formula.
		return data.a* dr* dr* dr* dr + data.b* dr* dr* dr + data.c*dr* dr+(1.f-data.a-data.b-data.c)* dr;
	}

	/**
	 * Because of the constant term, dr=0 yields 0.0007 rather than 0.
	 */
	public float GetInstaDistortValue(float dr, LenParam data) {
		/**
		 * r = a * 10^-9 * dr^4 + b * 10^-7 * dr^3 + c * 10^-6 * dr^2 + d * dr + 0.0007
		 * */

		return (float) (data.a * Math.pow(10, -9) * Math.pow(dr, 4) + data.b *
				Math.pow(10, -7)* Math.pow(dr, 3) + data.c
				* Math.pow(10, -6) * Math.pow(dr, 2) + data.d * dr + 0.0007);
	}

	public float GetReal3DDistortValue(float dr) {
		return dr;
	}

	public float GetThetasDistortValue(float dr) {
		return dr;
	}
	
	/**
	 * With no type code given, the twins polynomial is always used.
	 */
	public float GetDistortValue(float dr,LenParam data) {
		
		return  GetDetuTwinsDistortValue(dr,data);
	}
	
	/*
	 * calculate uv coordinate from the lens parameters with the center at the origin
	 */
	public PointF	WidegetUV(float u,float v){
	
		// Only the first lens entry is read; an empty list throws IndexOutOfBoundsException.
		LenParam pparam = imgdata.lenParam.get(0);
		double x,y;
		float centerx=0,centery=0;	
		u=u-centerx;
		v=v-centery;
		
		double rxy=Math.sqrt((double)u*u+(double)v*v);
		// theta is the distorted radius; the direction of (u,v) is kept and scaled by theta, then
		// mapped from [-1,1] to [0,1]. Example: u=1, v=0, a=b=c=0 gives theta=1, x=1, y=0.5.
		double theta=pparam.a*Math.pow(rxy, 4)+pparam.b*Math.pow(rxy, 3)+pparam.c*Math.pow(rxy, 2)+
				(1-pparam.a-pparam.b-pparam.c)*rxy;
		//fitting curve 
		if(theta==0)
		{
			// theta is 0 at the origin, where the direction is undefined, so the point maps to the
			// centre (0.5, 0.5) without dividing by zero.
			x=0.5*(u)+ 0.5;
			y=0.5*(v)+0.5;
		}
		else {
			x=(u)/Math.sqrt(u*u+v*v)*theta;
			y=theta*(v/Math.sqrt(u*u+v*v));
			x=0.5+0.5*x;
			y=0.5+0.5*y;
		}
		
		// Any result outside the unit square is replaced by (0,0).
		if(x<0 || y<0|| x>1 || y>1) {
			x=0;y=0;
		}
		
		PointF mpointuv = new PointF((float)x,(float)y);
		
		return mpointuv;
	}
	
	
	public PointF WidegetXY(float xval,float yval){
		// undistort a pixel with fixed camera intrinsics and distortion coefficients
		double cx=1092.8187767925504;
		double cy=1098.041582753248;
		
		double xc=959.5;
		double yc=539.5;
		// Offsets from (xc, yc) are divided by cx and cy before the polynomial and multiplied back
		// afterwards, so the output is again in pixel units.
		double u=(xval-xc)/cx;
		double v=(yval-yc)/cy;
		double outx=xc+cx*(((-0.39621526286889164)*(u*u+v*v)+1+0.1722668142498849*(u*u+v*v)*(u*u+v*v)+0.03767705866388858*(u*u+v*v)*(u*u+v*v)*(u*u+v*v))*u+2*(0.00009288836450863780)*(v)+(2*(u*u)+u*u+v*v)*(-0.00015746626014076842));
		double outy=yc+cy*(((-0.39621526286889164)*(u*u+v*v)+1+0.1722668142498849*(u*u+v*v)*(u*u+v*v)+0.03767705866388858*(u*u+v*v)*(u*u+v*v)*(u*u+v*v))*v+2*(-0.00015746626014076842)*(u)+(2*(v*v)+u*u+v*v)*(0.00009288836450863780));
		PointF mpointxy = new PointF((float)outx,(float)outy);

		return mpointxy;
	}
	
	/*return float x,y is the real position in the picture through center and dr*/
	public PointF getRealXY(float x,float y){
		LenParam pparam = imgdata.lenParam.get(0);
		float centerx=pparam.centerx;
		float centery=pparam.centery;
		
		// The radius is truncated to an int and used to normalise offsets, so a point dr pixels
		// from the centre has rxy=1.
		int drw=(int) (float) (pparam.dr);
		
		double diffx=((double)x-centerx)/(double)drw;
		double diffy=((double)y-centery)/(double)drw;
		double rxy=Math.sqrt(diffx*diffx+diffy*diffy);
		//fitting curve 
		double theta=((1-pparam.a-pparam.b-pparam.c)+pparam.a*rxy*rxy*rxy+pparam.b*rxy*rxy+pparam.c*rxy)*rxy;
		
		PointF mpointxy;
		// theta is 0 at the centre point, which is returned unchanged.
		if(theta==0)
		{
			mpointxy = new PointF(x,y);
		}
		else {
			// rxy/theta rescales the normalised offset; e.g. rxy=0.5 and theta=0.4 give 1.25,
			// moving the point outward from the centre.
			double diff=Math.abs(rxy/theta);
			double realx=centerx+diff*diffx*drw;
			double realy=centery+diff*diffy*drw;
			
			// Results outside the image, bounded by width-1 and height-1, collapse to (0,0).
			if(realx<0 || realy<0||realx>=imgdata.width-1||realy>=imgdata.height-1)
			{
				realx=0;realy=0;
			}
			mpointxy = new PointF((float)realx,(float)realy);
		}
		
		return mpointxy;
	}

	
}
