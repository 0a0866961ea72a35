/*
 * Draws the seek bar's position marker as a small textured quad that slides right as playback time
 * advances. Callers supply times through setCurrTime and setTotalTime. Each DrawButton call
 * recomputes the quad's x coordinates from those times and pushes them with refreshLocation. It
 * then draws that quad instead of the vertex array it was given.
 */
package obrarex.menu.object;

import android.content.Context;

import obrarex.cardboard.programs.TextureShaderProgram;
import obrarex.menu.menuInterface.IMenuLook;

public class SeekBarPointButton extends MenuButton {
	/**
	 * Java runs field initializers in textual order, so startX and endX must stay declared above
	 * pointBarVertex, which copies their values.
	 */
	private float startX = - 5.2f;
	private float endX = - 4.8f;
	
	private long mCurrTime = 0L;
	private long mTotalTime = 0L;
	
	/**
	 * Four vertices of five floats each (x, y, z, u, v). Indices 0 and 10 hold the left edge's x,
	 * and 5 and 15 hold the right edge's x.
	 */
	private float pointBarVertex[] = { 
			startX, 1.5f, Z, 0.0f, 1.0f,
			endX, 1.5f, Z, 1.0f, 1.0f,
			startX, 1.1f, Z, 0.0f, 0.0f,
			endX, 1.1f, Z, 1.0f, 0.0f };
	
	public SeekBarPointButton( Context context,
			int normalImageResourceId, int lookingImageResourceId,
			int lookedImageResourceId, float[] vertexArray,
			TextureShaderProgram textureShaderProgram, IMenuLook iMenuLook ) {
		super( context, normalImageResourceId, lookingImageResourceId,
				lookedImageResourceId, vertexArray, textureShaderProgram,
				iMenuLook );
	}
	
	private void measure() {
		// setTotalTime needs a nonzero value first, because the division is done in float and 0
		// gives NaN or infinity. Example: with mCurrTime half of mTotalTime, d is (5.2 + |ex|) /
		// 2, which moves the 0.4-wide quad halfway along.
		float d = ( Math.abs( startX ) + Math.abs( BackSeekBarButton.ex ) )
				* mCurrTime / mTotalTime;
		
		pointBarVertex[ 0 ] = startX + d;
		pointBarVertex[ 5 ] = d + endX;
		pointBarVertex[ 10 ] = pointBarVertex[ 0 ];
		pointBarVertex[ 15 ] = pointBarVertex[ 5 ];
		
		refreshLocation( pointBarVertex );
	}
	
	@ Override
	public boolean DrawButton( boolean isfindButton, float[] vertexArray, float[] matrix ) {
		// offset of the point: (|L| + |R|) * (time / total)
		measure();
		return super.DrawButton( isfindButton, pointBarVertex, matrix );
	}
	
	@ Override
	public void menuAction( Context context ) {
		super.menuAction( context );
	}
	
	public void setCurrTime( long currTime ) {
		mCurrTime = currTime;
	}
	
	public void setTotalTime( long totalTime ) {
		mTotalTime = totalTime;
	}
}
