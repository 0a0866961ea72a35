/*
 * Gaze button that closes the current screen. It loads three state textures from resources with an
 * empty image URL, and activation finishes the Activity it is handed.
 */
package obrarex.menu.object.channel;

import android.app.Activity;
import android.content.Context;

import obrarex.cardboard.programs.TextureShaderProgram;
import obrarex.menu.menuInterface.IMenuLook;

//点击和加载纹理图片绑定在一起
public class BackChannelButton extends DrawButton {
	
	public BackChannelButton( Context context, int normalImageResourceId,
			int lookingImageResourceId, int lookedImageResourceId,
			float[] vertexArray, TextureShaderProgram textureShaderProgram,
			IMenuLook iMenuLook ) {
		super( context, normalImageResourceId, lookingImageResourceId,
				lookedImageResourceId, vertexArray, textureShaderProgram,
				iMenuLook, "" );
	}
	
	/**
	 * The context must be an Activity; any other Context makes this cast throw ClassCastException.
	 */
	@ Override
	public void menuAction( Context context ) {
		((Activity)context).finish();
	}
	
}
