/*
 * Turns images into GL textures: every overload funnels into loadTextureForBitmap, which creates a
 * new texture with linear filtering, uploads the bitmap and unbinds it. A resource id is decoded
 * first. A non-empty title is drawn along the bottom of a mutable copy. The background overload
 * first draws the bitmap into the inner three quarters of a copy of the background. Each call
 * allocates a new texture name on the current GL context, and 0 stands for no image or no texture.
 */
package obrarex.cardboard.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.text.TextUtils;

/**
 * 纹理加载: turns drawables and bitmaps (with an optional title along the bottom) into GL
 * textures. Every load returns a new texture id; 0 when there is no image.
 */
public class TextureHelper {

    public static int loadTexture(Context context, int resourceId) {
        // An empty title means no label is drawn.
        return loadTexture(context, resourceId, "");
    }

    public static int loadTexture(Context context, int resourceId, String title) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        // decodeResource yields null when the resource cannot be decoded, which is reported as
        // texture 0.
        return bitmap == null ? 0 : loadTexture(context, bitmap, title);
    }

    /**
     * The drawable backgroundId as the frame, bitmap drawn over its middle, title below.
     */
    public static int loadTexture(Context context, Bitmap bitmap, int backgroundId, String title) {
        Bitmap background = BitmapFactory.decodeResource(context.getResources(), backgroundId);
        if (background == null) {
            // Without a decodable background, the bitmap is used alone with its title.
            return loadTexture(context, bitmap, title);
        }
        // Decoded resource bitmaps can be immutable, and a Canvas needs a mutable bitmap, hence
        // the copy.
        Bitmap frame = background.copy(Bitmap.Config.ARGB_8888, true);
        int w = frame.getWidth(), h = frame.getHeight();
        // The bitmap is scaled into the inset rectangle. For a 256×256 frame that is 32 to 224 on
        // both axes, so a 192×192 image with a 32 px border.
        new Canvas(frame).drawBitmap(bitmap, null, new Rect(w / 8, h / 8, w * 7 / 8, h * 7 / 8), null);
        return loadTexture(context, frame, title);
    }

    public static int loadTexture(Context context, Bitmap bitmap, String title) {
        // isEmpty treats null and "" alike, so either skips the copy.
        if (TextUtils.isEmpty(title)) {
            return loadTextureForBitmap(context, bitmap);
        }
        Bitmap labelled = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // The text is one eighth of the bitmap height: on a 256 px bitmap it is 32 px, with its
        // baseline at 256 − 16 = 240 and centred horizontally by Align.CENTER.
        paint.setTextSize(labelled.getHeight() / 8f);
        paint.setTextAlign(Paint.Align.CENTER);
        new Canvas(labelled).drawText(title, labelled.getWidth() / 2f, labelled.getHeight() - paint.getTextSize() / 2, paint);
        return loadTextureForBitmap(context, labelled);
    }

    public static int loadTextureForBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        final int[] textureIds = new int[1];
        GLES20.glGenTextures(1, textureIds, 0);
        // GL never hands out 0 as a texture name, so 0 can also signal failure.
        if (textureIds[0] == 0) {
            return 0;
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);
        // Linear minification without mipmaps keeps the texture complete without generating mipmap
        // levels.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        android.opengl.GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        // Unbinding means later texture calls cannot change this texture by accident.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return textureIds[0];
    }
}
