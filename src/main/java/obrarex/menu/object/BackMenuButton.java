/*
 * Menu button whose action ends the screen by casting the given Context to an Activity and
 * finishing it. The context passed to menuAction must therefore be an Activity, or the cast fails.
 */
package obrarex.menu.object;

import android.app.Activity;
import android.content.Context;

import obrarex.cardboard.programs.TextureShaderProgram;
import obrarex.menu.menuInterface.IMenuLook;

public class BackMenuButton extends MenuButton {

	public BackMenuButton(Context context, int normal_type, int index, int text_id, float[] location
			, TextureShaderProgram textureShaderProgram, IMenuLook menuLook) {
		super(context, normal_type, index, text_id, location, textureShaderProgram, menuLook);
	}
	@Override
	public void menuAction(Context mContext) {
		((Activity)mContext).finish();	
	}
}
