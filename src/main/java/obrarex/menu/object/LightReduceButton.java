/*
 * A gaze-selected menu button that lowers screen brightness by one step. Its level lives in the
 * static brightness field of LightAddButton, which the constructor seeds from the real screen
 * value. The button swaps between a normal quad and a selector quad as the gaze leaves or enters
 * it.
 */
package obrarex.menu.object;

import android.content.Context;

import cn.welravia.wisdom.tools.ScreenTool;

import obrarex.cardboard.programs.TextureShaderProgram;
import obrarex.menu.menuInterface.IMenuLook;

public class LightReduceButton extends MenuButton {

	public LightReduceButton(Context context, int btnNormalTextureId,
			int btnLookTextureId, int btnLookedTextureId, float[] button,
			TextureShaderProgram textureShaderProgram, IMenuLook iMenuLook) {
		super(context, btnNormalTextureId, btnLookTextureId,
				btnLookedTextureId, button, textureShaderProgram, iMenuLook);
		LightAddButton.brightness = ScreenTool.getScreenBrightness(context);
	}

	@Override
	protected void menuNormal() {
		super.menuNormal();
		refreshLocation(new obrarex.menu.object.data.MenuVertexData().getButtonLightVertexR());
	}

	@Override
	protected void menuSelector() {
		super.menuSelector();
		refreshLocation(new obrarex.menu.object.data.MenuVertexData().getButtonLightVertexRSelector());
	}

	@Override
	public void menuAction(Context context) {
		super.menuAction(context);
		// Subtract first, then apply, so the screen shows the new shared value.
		LightAddButton.brightness -= LightAddButton.BRIGHTNESS_MEASURE;
		ScreenTool.setScreenBrightness(context, LightAddButton.brightness);
	}
	

}
