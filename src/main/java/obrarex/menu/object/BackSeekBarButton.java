/*
 * Menu button that draws exactly as MenuButton does. Its public static X bounds sx and ex are read
 * by FrontSeekBarButton, which uses them for the full width of its fill: 5 + 1.5 = 6.5 units.
 */
package obrarex.menu.object;

import android.content.Context;

import obrarex.cardboard.programs.TextureShaderProgram;
import obrarex.menu.menuInterface.IMenuLook;

public class BackSeekBarButton extends MenuButton {

	public static float sx = -5f;
	public static float ex = 1.5f;

	public BackSeekBarButton(Context context, int normal_type, int index,
			int text_id, float[] location,
			TextureShaderProgram textureShaderProgram, IMenuLook menuLook) {
		super(context, normal_type, index, text_id, location,
				textureShaderProgram, menuLook);

	}

	@Override
	public boolean DrawButton(boolean isLookingAt, float[] mView,
			float[] mModel_car) {

		return super.DrawButton(isLookingAt, mView, mModel_car);
	}

}
