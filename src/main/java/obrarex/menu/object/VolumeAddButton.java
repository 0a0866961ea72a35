/*
 * Menu button that raises the music stream volume by one step when activated, playing the feedback
 * sound and showing the system volume UI. Its normal and selected states swap in different quad
 * geometry from MenuVertexData, so the button's placement changes on gaze.
 */
package obrarex.menu.object;

import android.content.Context;
import android.media.AudioManager;

import obrarex.cardboard.programs.TextureShaderProgram;
import obrarex.menu.menuInterface.IMenuLook;
import obrarex.menu.object.data.MenuVertexData;

public class VolumeAddButton extends MenuButton {
	
	private AudioManager mAudioManager;
	private int currentVolume = 0;
	
	public VolumeAddButton( Context context,
			int normalImageResourceId, int lookingImageResourceId,
			int lookedImageResourceId, float[] vertexArray,
			TextureShaderProgram textureShaderProgram, IMenuLook iMenuLook ) {
		super( context, normalImageResourceId, lookingImageResourceId,
				lookedImageResourceId, vertexArray, textureShaderProgram,
				iMenuLook );
		// Looked up once here and reused by every menuAction call.
		mAudioManager = ( AudioManager ) context.getSystemService( Context.AUDIO_SERVICE );
	}
	
	@ Override
	public void menuAction( Context context ) {
		super.menuAction( context );
		mAudioManager.adjustStreamVolume( AudioManager.STREAM_MUSIC,
				AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND
						| AudioManager.FLAG_SHOW_UI );
	}
	
	@ Override
	protected void menuNormal() {
		super.menuNormal();
		// A new MenuVertexData is built on each state change just to read this vertex array.
		// Because this runs after super.menuNormal, this geometry is the one that stays.
		refreshLocation( new MenuVertexData().getButtonVolumeVertexA() );
	}
	
	@ Override
	protected void menuSelector() {
		super.menuSelector();
		refreshLocation( new MenuVertexData().getButtonVolumeVertexASelector() );
	}
}
