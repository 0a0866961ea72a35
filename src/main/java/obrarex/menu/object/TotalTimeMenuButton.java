/*
 * Shows a time string as the texture of a menu button. Each DrawButton call renders totalTime into
 * a fresh 100x55 bitmap and uploads it through TextureHelper. It installs the resulting id for all
 * three button states with resetTextureId, then lets MenuButton draw. setTotalTime only stores the
 * text, so a change appears on the next frame.
 */
package obrarex.menu.object;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.example.resource.ResourceIds;

import obrarex.cardboard.programs.TextureShaderProgram;
import obrarex.cardboard.utils.TextureHelper;
import obrarex.menu.menuInterface.IMenuLook;

public class TotalTimeMenuButton extends MenuButton {
	
	public String totalTime = "";
	
	public TotalTimeMenuButton( Context context,
			int normalImageResourceId, int lookingImageResourceId,
			int lookedImageResourceId, float[] vertexArray,
			TextureShaderProgram textureShaderProgram, IMenuLook iMenuLook ) {
		super( context, normalImageResourceId, lookingImageResourceId,
				lookedImageResourceId, vertexArray, textureShaderProgram,
				iMenuLook );
	}
	
	@ Override
	public boolean DrawButton( boolean isfindButton, float[] vertexArray, float[] matrix ) {
		
		refTime( mContext, totalTime );
		return super.DrawButton( isfindButton, vertexArray, matrix );
	}
	
	private void refTime( Context context, String time ) {
		// ARGB_4444 keeps an alpha channel, and eraseColor(0) starts the bitmap fully transparent.
		Bitmap bitmap = Bitmap.createBitmap( 100, 55, Bitmap.Config.ARGB_4444 );
		Canvas canvas = new Canvas( bitmap );
		bitmap.eraseColor( 0 );
		Drawable background = context.getResources().getDrawable(
				ResourceIds.DrawableRes.transparent );
		// The bounds are larger than the 100x55 bitmap, and the canvas clips the excess.
		background.setBounds( 0, 0, 256, 256 );
		background.draw( canvas );
		
		Paint paintText = new Paint();
		
		paintText.setTextSize( 15 );
		paintText.setAntiAlias( true );
		paintText.setTypeface( Typeface.DEFAULT_BOLD );
		paintText.setARGB( 255, 0, 0, 0 );
		// setColor replaces the black set by setARGB, so the text is drawn in the white color
		// resource.
		paintText.setColor( context.getResources().getColor(
				ResourceIds.ColorRes.white ) );
		
		// The baseline sits at (20, 50) in a 55-pixel-high bitmap, and size-15 text fits above it.
		canvas.drawText( time, 20, 50, paintText );
		
		// 按钮默认纹理
		int normalTextureId = TextureHelper.loadTextureForBitmap( context,
				bitmap );
		// 按钮提示纹理
		int lookTextureId = normalTextureId;
		// 按钮点中纹理
		int pressTextureId = normalTextureId;
		// Recycled only after loadTextureForBitmap has used it; recycling it earlier would leave
		// nothing to upload.
		bitmap.recycle();
		resetTextureId( normalTextureId, lookTextureId, pressTextureId );
	}
	
	/**
	 * Empty override: gazing at the time display triggers nothing, not even MenuButton's default
	 * action.
	 */
	@ Override
	public void menuAction( Context context ) {
		
	}
	
	public void setTotalTime( String totalTime ) {
		this.totalTime = totalTime;
	}
}
