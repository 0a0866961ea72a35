/*
 * Menu button that shows a time string. On each draw it renders currTime as white bold text on a
 * 100×55 bitmap, uploads that bitmap as a GL texture, and sets it for all three button states
 * before MenuButton draws. The previous time texture is deleted once the new one is set, so one is
 * kept at a time. Its action does nothing.
 */
package obrarex.menu.object;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.opengl.GLES20;

import com.example.resource.ResourceIds;

import obrarex.cardboard.programs.TextureShaderProgram;
import obrarex.cardboard.utils.TextureHelper;
import obrarex.menu.menuInterface.IMenuLook;

public class CurrTimeMenuButton extends MenuButton {

    public String currTime = "";

    private int mTimeTextureId = 0;

    public CurrTimeMenuButton(Context context, int normal_type, int index,
                         int text_id, float[] location,
                         TextureShaderProgram textureShaderProgram, IMenuLook menuLook) {
        super(context, normal_type, index, text_id, location,
                textureShaderProgram, menuLook);
    }

    @Override
    public boolean DrawButton(boolean isLookingAt, float[] mView, float[] mModel_car) {
        refTime(mContext, currTime);
        return super.DrawButton(isLookingAt, mView, mModel_car);
    }

    public void setCurrTime(String currTime) {
        this.currTime = currTime;
    }

    public void refTime(Context mContext, String currDate) {
        // The bitmap is cleared to transparent first. The 256×256 bounds exceed the bitmap, so the
        // drawable covers all of it.
        Bitmap mBitMap = Bitmap.createBitmap(100, 55, Bitmap.Config.ARGB_4444);
        Canvas mCanvas = new Canvas(mBitMap);
        mBitMap.eraseColor(0);

        Drawable drawable = mContext.getResources().getDrawable(ResourceIds.DrawableRes.transparent);
        drawable.setBounds(0, 0, 256, 256);
        drawable.draw(mCanvas);

        Paint p = new Paint();

        p.setTextSize(15);
        p.setAntiAlias(true);
        Typeface typeface = Typeface.DEFAULT_BOLD;
        p.setTypeface(typeface);
        p.setARGB(255, 0, 0, 0);
        p.setColor(mContext.getResources().getColor(ResourceIds.ColorRes.white));

        // A baseline at y 50 in a 55-pixel-high bitmap places the 15-pixel text near the bottom
        // edge, starting 20 pixels from the left.
        mCanvas.drawText(currDate, 20, 50, p);
        int textureIdNormal = TextureHelper.loadTextureForBitmap(mContext, mBitMap);
        mBitMap.recycle();
        resetTextureId(textureIdNormal, textureIdNormal, textureIdNormal);
        // The old id is deleted only after the button holds the new one; 0 marks the first draw,
        // when there is nothing to delete.
        if (mTimeTextureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{mTimeTextureId}, 0);
        }
        mTimeTextureId = textureIdNormal;
    }

    @Override
    public void menuAction(Context mContext) {

    }
}
