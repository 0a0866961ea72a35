/*
 * Menu button that raises screen brightness. It reads the current value through ScreenTool when
 * constructed. Each action then adds 20 to the shared static brightness and writes it back through
 * ScreenTool. Its normal and selected states swap to different vertex sets from MenuVertexData.
 */
package obrarex.menu.object;

import android.content.Context;

import cn.welravia.wisdom.tools.ScreenTool;

import obrarex.cardboard.programs.TextureShaderProgram;
import obrarex.menu.menuInterface.IMenuLook;
import obrarex.menu.object.data.MenuVertexData;

public class LightAddButton extends MenuButton {

	public static int brightness = 0;//亮度
	public static int BRIGHTNESS_MEASURE = 20;//调整亮度的增长步值
	
	public LightAddButton(Context context, int normal_type, int index,
			int text_id, float[] location, TextureShaderProgram textureShaderProgram,
			IMenuLook menuLook) {
		super(context, normal_type, index, text_id, location, textureShaderProgram,
				menuLook);
		
		// brightness is static, so each new instance overwrites it with the value read at that
		// moment.
		brightness = ScreenTool.getScreenBrightness(context);
	}
	@Override
	public void menuAction(Context mContext) {
		super.menuAction(mContext);
		brightness = brightness + BRIGHTNESS_MEASURE;
		ScreenTool.setScreenBrightness(mContext, brightness);
		
		

	}
	@Override
	protected void menuNormal() {
		//改变位置
		super.menuNormal();
		refreshLocation(new MenuVertexData().getButtonLightVertexA());
	}
	@Override
	protected void menuSelector() {
		//改变位置
		super.menuSelector();
		refreshLocation(new MenuVertexData().getButtonLightVertexASelector());
	}

}
