/*
 * Counterpart of the volume-up button: activation lowers the music stream by one step. Gaze state
 * switches between MenuVertexData's normal and selected "R" vertex layouts.
 */
package obrarex.menu.object;

import android.content.Context;
import android.media.AudioManager;

import obrarex.cardboard.programs.TextureShaderProgram;
import obrarex.menu.menuInterface.IMenuLook;
import obrarex.menu.object.data.MenuVertexData;

public class VolumeReduceButton extends MenuButton {
	
	private AudioManager mAudioManager;
	private int currentVolume = 0;
	
	public VolumeReduceButton( Context context,
			int normalImageResourceId, int lookingImageResourceId,
			int lookedImageResourceId, float[] vertexArray,
			TextureShaderProgram textureShaderProgram, IMenuLook iMenuLook ) {
		super( context, normalImageResourceId, lookingImageResourceId,
				lookedImageResourceId, vertexArray, textureShaderProgram,
				iMenuLook );
		mAudioManager = ( AudioManager ) context.getSystemService( Context.AUDIO_SERVICE );
	}
	
	@ Override
	public void menuAction( Context context ) {
		super.menuAction( context );
		// Only FLAG_SHOW_UI is passed, so unlike raising, lowering plays no feedback sound.
		mAudioManager.adjustStreamVolume( AudioManager.STREAM_MUSIC,
				AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI );
	}
	
	@ Override
	protected void menuNormal() {
		super.menuNormal();
		// Runs after super.menuNormal, so this vertex array is the one left in place.
		refreshLocation( new MenuVertexData().getButtonVolumeVertexR() );
	}
	
	@ Override
	protected void menuSelector() {
		super.menuSelector();
		// Runs after super.menuSelector, so the selected layout is the one left in place.
		refreshLocation( new MenuVertexData().getButtonVolumeVertexRSelector() );
	}
}
