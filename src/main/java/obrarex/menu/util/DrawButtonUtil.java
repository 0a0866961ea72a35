/*
 * Draws composite button images on an Android Canvas. The text helpers measure strings with a
 * fresh Paint at a given size. The splice methods layer a decoded button resource, a source
 * picture and a white caption into a new ARGB_8888 bitmap. Each method makes its own Paint and
 * Canvas, so calls share no state.
 */
package obrarex.menu.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * 按钮图片绘制工具
 */
public class DrawButtonUtil {
    /**
     * 获取文字高度
     */
    public static int getFontHeight(float size) {
        Paint paint = new Paint();
        paint.setTextSize(size);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Height runs from the font's top to its descent, rounded up, plus 2 pixels of margin; top
        // -37.1 and descent 9.8 give ceil(46.9) + 2 = 49.
        return (int) Math.ceil(fm.descent - fm.top) + 2;
    }

    /**
     * 获取文字宽度
     */
    public static int getFontWidth(float size, String text) {
        int result = 0;
        Paint paint = new Paint();
        paint.setTextSize(size);
        if (text != null && text.length() > 0) {
            int len = text.length();
            float[] widths = new float[len];
            paint.getTextWidths(text, widths);
            // Each glyph width is rounded up before summing, so the total can be larger than
            // Paint's measure of the whole string; null or empty text gives 0.
            for (int j = 0; j < len; j++) {
                result += (int) Math.ceil(widths[j]);
            }
        }
        return result;
    }

    /**
     * 频道列表拼接图片
     *
     * @param channelName 频道名称
     * @param srcBP       频道图片
     * @param resId       频道按钮
     */
    public static Bitmap spliceChannelBitmap(Context context, String channelName, Bitmap srcBP, int resId) {
        Bitmap backGround = null;
        // A null source picture makes the method return null instead of a bitmap.
        if (null != srcBP) {
            // The result is four times the source width and twice its height, so a 100x80 source
            // gives a 400x160 bitmap with the button resource stretched over all of it.
            int bmpW = srcBP.getWidth() * 4;
            int bmpH = srcBP.getHeight() * 2;
            backGround = Bitmap.createBitmap(bmpW, bmpH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(backGround);
            Rect desRect = new Rect(0, 0, bmpW, bmpH);
            canvas.drawBitmap(BitmapFactory.decodeResource(context.getResources(), resId), null, desRect, null);
            // The picture is drawn at 1.5 times its size, 10 px from the left and half its height
            // down; a 100x80 source lands in the rect (10, 40, 150, 120).
            canvas.drawBitmap(srcBP, null, new Rect(10, srcBP.getHeight() / 2, srcBP.getWidth() + srcBP.getWidth() / 2, srcBP.getHeight() + srcBP.getHeight() / 2), null);

            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setAntiAlias(true);
            paint.setTextSize(40);
            // The caption starts 20 px right of the enlarged picture, with its baseline at 1.2
            // times the source height: x = 170 and y = 96 for a 100x80 source.
            canvas.drawText(channelName, srcBP.getWidth() + srcBP.getWidth() / 2 + 20, srcBP.getHeight() + srcBP.getHeight() / 5, paint);
        }
        return backGround;
    }

    /**
     * 电影列表拼接图片
     *
     * @param movieName 电影名称
     * @param srcBP     电影图片
     * @param resId     电影按钮
     */
    public static Bitmap spliceMovieBitmap(Context context, String movieName, Bitmap srcBP, int resId) {
        Bitmap backGround = Bitmap.createBitmap(150, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(backGround);
        Rect desRect = new Rect(0, 0, 150, 150);
        canvas.drawBitmap(srcBP, null, desRect, null);
        Bitmap buttonBP = BitmapFactory.decodeResource(context.getResources(), resId).copy(Bitmap.Config.ARGB_8888, true);
        Rect buttonRect = new Rect(0, 80, 150, 100);
        canvas.drawBitmap(buttonBP, null, buttonRect, null);

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setTextSize(10);
        // The baseline is the top of the button strip (y = 80) plus the size-10 font height from
        // getFontHeight, so the caption is drawn over the strip at the bottom of the 150x100
        // image.
        canvas.drawText(movieName, 10, 80 + getFontHeight(10), paint);
        return backGround;
    }

    /**
     * Returns a bitmap filled with one colour; ALPHA_8 stores only alpha, so only the alpha of
     * drawCol is kept.
     */
    public static Bitmap textToBitmap(Context context, int drawCol, int programInfoWidth, int pragramInfoHeight) {
        Bitmap bitmap = Bitmap.createBitmap(programInfoWidth, pragramInfoHeight, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(drawCol);
        return bitmap;
    }
}
