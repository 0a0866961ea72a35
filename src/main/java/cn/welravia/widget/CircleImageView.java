/*
 * Image view that draws its picture clipped to a circle, with an optional stroked ring around it.
 * Every way of setting an image ends in a Bitmap, which updateShader wraps in a BitmapShader and
 * fits, through updateMatrix, centre-cropped to the area inside the border; onDraw then just
 * paints two circles. The geometry depends on the view size, so onSizeChanged recomputes it, and
 * work asked for before setup is deferred through pendingSetup.
 */
package cn.welravia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.welravia.config.ResourceIds;

public class CircleImageView extends ImageView{

	 /**
     * Scale type
     */
    private static final ScaleType SCALE_TYPE = ScaleType.CENTER_CROP;

    /**
     * Bitmap conversion constant
     */
    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    /**
     * Drawing rect areas for the image and view.
     */
    private final RectF imageRect = new RectF();
    /**
     * viewRect is the whole view and imageRect the view inset by borderWidth on every side; both
     * are rebuilt in updateShader.
     */
    private final RectF viewRect = new RectF();

    /**
     * Shader for resized bitmap
     */
    private final Matrix shaderMatrix = new Matrix();

    /**
     * Paints for the bitmap and the border.
     */
    private final Paint bitmapPaint = new Paint();
    private final Paint borderPaint = new Paint();

    /**
     * Color and size of the border in pixels.
     */
    private int borderColor = Color.BLACK;
    private int borderWidth = 0;

    /**
     * Bitmap and its dimensions.
     */
    private Bitmap bitmap;
    /**
     * Built from bitmap; its local matrix does the scaling and centring, so the bitmap itself is
     * never resized.
     */
    private BitmapShader shader;
    private int bitmapWidth;
    private int bitmapHeight;

    /**
     * Radius of circle and border.
     */
    private float circleRadius;
    /**
     * borderRadius is the ring's stroke centre line and circleRadius the image circle;
     * updateShader shows how they meet.
     */
    private float borderRadius;

    /**
     * Setup/layout flag
     */
    private boolean initialized;
    /**
     * initialized becomes true in setup at the end of construction; until then updateShader only
     * sets pendingSetup, because ImageView's own constructor can set an image before this class's
     * attributes are read.
     */
    private boolean pendingSetup;

    /**
     * Constructor that allows calling from Java code.
     *
     * @param context The active context
     */
    public CircleImageView(final Context context) {
        super(context);
        this.setup();
    }

    /**
     * <p>Constructor that allows being inflated from XML</p>
     * <p/>
     * <p>We will call the other class constructor.</p>
     *
     * @param context The active context
     * @param attrs   The attributes list
     */
    public CircleImageView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * <p>Constructor that allows being inflated from XML</p>
     * <p/>
     * <p>We extract the additional information about the border sizing/color and apply them to the
     * instance.</p>
     *
     * @param context      The active context
     * @param attrs        The attributes list
     * @param defStyleAttr The style attributes resource identifier
     */
    public CircleImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Border width defaults to 0, meaning no ring, and color to black when the attributes are
        // absent.
        final TypedArray typedArray = context.obtainStyledAttributes(
                attrs, ResourceIds.ArrayStyleable.CircleImageView, defStyleAttr, 0);

        // extract custom attributes
        this.borderWidth = typedArray.getDimensionPixelSize(
                ResourceIds.ArrayStyleable.CircleImageView_border_width, 0);
        this.borderColor = typedArray.getColor(
                ResourceIds.ArrayStyleable.CircleImageView_border_color, Color.BLACK);

        // setup then applies any image deferred during the super constructor, with the border
        // values now known.
        typedArray.recycle();
        this.setup();
    }

    /**
     * <p>Converts a drawable to a bitmap.</p>
     *
     * @param drawable The drawable to convert
     * @return The bitmap version of the drawable
     */
    private Bitmap drawableToBitmap(final Drawable drawable) {
        // BitmapDrawable bitmaps are reused as they are; other drawables are rendered into a new
        // ARGB_8888 bitmap, and null comes back for a null drawable or when that fails.
        Bitmap bitmap = null;

        if (drawable != null) {
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                try {
                    if (drawable instanceof ColorDrawable) {
                        // Single color bitmap will be created of 1x1 pixel
                        bitmap = Bitmap.createBitmap(1, 1, BITMAP_CONFIG);
                    } else {
                        // Bitmap.createBitmap throws IllegalArgumentException for a width or
                        // height of 0 or less, which drawables without an intrinsic size report;
                        // the catch below turns that, or running out of memory, into a null
                        // bitmap.
                        bitmap = Bitmap.createBitmap(
                                drawable.getIntrinsicWidth(),
                                drawable.getIntrinsicHeight(),
                                CircleImageView.BITMAP_CONFIG);
                    }

                    final Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                } catch (final OutOfMemoryError e) {
                    bitmap = null;
                } catch (final IllegalArgumentException e) {
                    bitmap = null;
                }
            }
        }
        return bitmap;
    }

    /**
     * Checks if the view is set up or not
     */
    private void setup() {
        // Calls the superclass directly because this class's setScaleType override does nothing
        // for CENTER_CROP and throws for anything else.
        super.setScaleType(SCALE_TYPE);
        this.initialized = true;

        if (this.pendingSetup) {
            this.updateShader();
            this.pendingSetup = false;
        }
    }

    /**
     * <p>Updates the shader matrix.</p>
     */
    private void updateShader() {
        if (!this.initialized) {
            this.pendingSetup = true;
        } else {
            if (this.bitmap != null) {
                // Setup the shader
                this.shader = new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

                this.bitmapPaint.setAntiAlias(true);
                this.bitmapPaint.setShader(this.shader);

                // Setup the paint held for the perimeter border
                this.borderPaint.setStyle(Paint.Style.STROKE);
                this.borderPaint.setAntiAlias(true);
                this.borderPaint.setColor(this.borderColor);
                this.borderPaint.setStrokeWidth(this.borderWidth);

                this.bitmapHeight = this.bitmap.getHeight();
                this.bitmapWidth = this.bitmap.getWidth();

                // Before layout the size is 0 and the radii come out 0 or negative; onSizeChanged
                // calls this again once the real size is known.
                this.viewRect.set(0.0f, 0.0f, this.getWidth(), this.getHeight());

                // The stroke is centred on its path, so subtracting the width once keeps the whole
                // ring inside the view: in a 200x200 view with a 10-pixel border, borderRadius is
                // 95 and the ring covers radii 90 to 100.
                this.borderRadius = Math.min(
                        (this.viewRect.height() - this.borderWidth) / 2.0f,
                        (this.viewRect.width() - this.borderWidth) / 2.0f);

                this.imageRect.set(this.borderWidth, this.borderWidth,
                        this.viewRect.width() - this.borderWidth,
                        this.viewRect.height() - this.borderWidth);

                // In that example imageRect spans 10 to 190, so circleRadius is 90, exactly the
                // ring's inner edge.
                this.circleRadius = Math.min(
                        this.imageRect.height() / 2.0f, this.imageRect.width() / 2.0f);

                this.updateMatrix();
                this.invalidate();
            }
        }
    }

    /**
     * <p>Updates the matrix.</p>
     */
    private void updateMatrix() {
        float dx = 0.0f;
        float dy = 0.0f;

        float scale = 0.0f;

        // Centers the image as it is scaled
        this.shaderMatrix.set(null);

        // Cross-multiplied aspect comparison: a bitmap relatively wider than imageRect is scaled
        // to the rect's height and centred horizontally, otherwise to its width and centred
        // vertically, so the rect is always fully covered. For a 400x200 bitmap and a 180x180
        // rect, scale is 0.9, the scaled width 360 and dx -90.
        if (this.bitmapWidth * this.imageRect.height() > this.imageRect.width() * this.bitmapHeight) {
            scale = this.imageRect.height() / (float) this.bitmapHeight;
            dx = (this.imageRect.width() - this.bitmapWidth * scale) * 0.5f;
        } else {
            scale = this.imageRect.width() / (float) this.bitmapWidth;
            dy = (this.imageRect.height() - this.bitmapHeight * scale) * 0.5f;
        }

        // Centers the image as it is shifted
        this.shaderMatrix.setScale(scale, scale);
        // The +0.5 and int cast truncate toward zero, so dx -90 becomes -89; borderWidth is added
        // because imageRect starts that far from the view's corner, giving a shift of -79 across
        // and 10 down for a 10-pixel border.
        this.shaderMatrix.postTranslate(
                ((int) (dx + 0.5f)) + this.borderWidth,
                ((int) (dy + 0.5f)) + this.borderWidth);

        this.shader.setLocalMatrix(this.shaderMatrix);
    }

    /**
     * <p>Gets the border color.</p>
     *
     * @return The border color
     */
    public int getBorderColor() {
        return this.borderColor;
    }

    /**
     * <p>Gets the border thickness.</p>
     *
     * @return The border thickness
     */
    public int getBorderWidth() {
        return this.borderWidth;
    }

    @Override
    public ScaleType getScaleType() {
        // Always reports CENTER_CROP, the only scale type the shader math implements.
        return SCALE_TYPE;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        if (this.getDrawable() != null) {
            // The centre uses integer division, so for odd sizes it sits half a pixel left of or
            // above the true centre; nothing is drawn without a drawable.
            canvas.drawCircle(this.getWidth() / 2, this.getHeight() / 2, this.circleRadius, this.bitmapPaint);

            if (this.borderWidth != 0) {
                canvas.drawCircle(
                        this.getWidth() / 2, this.getHeight() / 2, this.borderRadius, this.borderPaint);
            }
        }
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        this.updateShader();
    }

    /**
     * <p>Sets the the border color.</p>
     *
     * @param borderColor The new border color
     */
    public void setBorderColor(final int borderColor) {
        if (borderColor != this.borderColor) {
            this.borderColor = borderColor;
            // Only the paint changes because the color does not affect geometry.
            this.borderPaint.setColor(this.borderColor);
            this.invalidate();
        }
    }

    /**
     * <p>Sets the instance border thickness in pixels.</p>
     *
     * @param borderWidth The new border thickness in pixels
     */
    public void setBorderWidth(final int borderWidth) {
        if (borderWidth != this.borderWidth) {
            this.borderWidth = borderWidth;
            // A new width changes both radii, imageRect and the matrix, so the whole shader setup
            // is redone.
            this.updateShader();
        }
    }

    @Override
    public void setImageBitmap(final Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        this.bitmap = bitmap;
        this.updateShader();
    }

    @Override
    public void setImageDrawable(final Drawable drawable) {
        super.setImageDrawable(drawable);
        this.bitmap = this.drawableToBitmap(drawable);
        this.updateShader();
    }

    @Override
    public void setImageResource(final int resId) {
        super.setImageResource(resId);
        this.bitmap = this.drawableToBitmap(this.getDrawable());
        this.updateShader();
    }

    @Override
    public void setImageURI(final Uri uri) {
        super.setImageURI(uri);
        this.bitmap = this.drawableToBitmap(this.getDrawable());
        this.updateShader();
    }

    @Override
    public void setScaleType(final ScaleType scaleType) {
        // Any other scale type throws; CENTER_CROP is accepted but needs no action because setup
        // already applied it.
        if (scaleType != SCALE_TYPE) {
            throw new IllegalArgumentException(
                    String.format("ScaleType %s not supported.", scaleType));
        }
    }
}
