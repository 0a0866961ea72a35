/*
 * Round countdown view. While hit, it draws a circle, a centred title and a progress arc that
 * grows over time. SetHit(true) starts two things: a CountDownTimer that writes the remaining
 * whole seconds into the title, and a self-reposting Runnable that raises the arc progress by 1
 * every 40 ms up to 100. When the timer finishes, the optional ITimeDownEvent fires. SetHit(false)
 * cancels both and clears the title.
 */
package obrarex.menu.object;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.example.resource.ResourceIds;

import obrarex.menu.menuInterface.ITimeDownEvent;

@SuppressLint("DrawAllocation")
public class CircleImageView extends ImageView {

    private static final int STROKE = 0;
    private static final int STROKE_TEXT = 1;
    private static final int STROKE_FILL = 2;

    private static final int MAX_PROGRESS_VALUE = 100;

    private static final int COUNT_DOWN_TIMER = 5;

    private Context context;
    private RectF mRectF;
    private Paint mPaint;

    public ITimeDownEvent mTimeDownEvent;

    private boolean isFill;
    private int maxValue;
    private int mBackColor;
    private int mFontColor;
    private int mTextColor;
    private int mTitleSize;
    private int mContentSize;
    /**
     * onDraw reads mProgress. The field progress below is the counter that the animation task
     * advances and copies into it through setProgress.
     */
    private int mProgress;
    private String title;
    private String content;

    /**
     * Divisor for the arc sweep; startTimer resets it to 100 to match the task's 1..100 steps.
     */
    private int mMaxProgress;

    private int allAngle;
    private int angle;
    private int mMode;

    private int startPos = -90;
    private float mBorderWidth;
    private float mHalfBorder;
    private float mTextSize;
    private int textHalfSize;

    private Paint.Style style;
    private Bitmap bm;
    private int value;
    private int width;
    private int height;
    private int titleColor;
    private int circleColor;
    private int circleStrokeWidth;
    private int circleDefaultColor;
    private int max;
    private int progress = 0;

    private boolean isStop = true;
    private boolean mIsHit = false;

    @Override
    protected void onDraw(Canvas canvas) {
        // The centre comes from the width for both x and y. The radius is pulled in by half the
        // stroke so the border stays inside the view: width 200 and border 10 give centre 100 and
        // radius 95.
        int circleCenter = (int) (getWidth() * 0.5f);
        int radius = (int) (circleCenter - mHalfBorder);

        mPaint.setColor(mBackColor);
        mPaint.setStyle(style);
        mPaint.setStrokeWidth(mBorderWidth);
        mPaint.setAntiAlias(true);

        // onDraw never calls the ImageView drawing, so outside the hit state the view paints
        // nothing.
        if (mIsHit) {
            canvas.drawCircle(circleCenter, circleCenter, radius, mPaint);

            if (!TextUtils.isEmpty(title)) {
                mPaint.setStrokeWidth(0);
                mPaint.setColor(mTextColor);
                mPaint.setTextSize(mTextSize);
                mPaint.setTypeface(Typeface.DEFAULT_BOLD);
                // 居中
                float textHalfWidth = mPaint.measureText(title) * 0.5f;
                mPaint.setStyle(Paint.Style.FILL);
                // x is moved left by half the measured text width. The baseline sits textHalfSize
                // (0.4 of the text size) below the centre, so the glyphs look vertically centred.
                canvas.drawText(title, circleCenter - textHalfWidth, textHalfSize + circleCenter, mPaint);
            }

            // The text pass set stroke 0 and FILL; the border width and style must be restored or
            // the arc would be drawn with the text settings.
            mPaint.setStrokeWidth(mBorderWidth);
            mPaint.setColor(mFontColor);
            RectF oval2 = new RectF(circleCenter - radius, circleCenter - radius, circleCenter + radius,
                    circleCenter + radius); // 用于定义的圆弧的形状和大小的界限
            mPaint.setStyle(style);
            float newangle = (float) angle;
            // Sweep = allAngle × progress / max, e.g. 360 × 50 / 100 = 180 degrees, starting at
            // angle. angle is 0 unless setStartAngle was called.
            canvas.drawArc(oval2, newangle, allAngle * ((float) mProgress / mMaxProgress), false, mPaint); // 根据进度画圆弧
        }
    }

    public CircleImageView(Context context) {
        this(context, null);

        this.context = context;
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mPaint = new Paint();

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.RoundProgressBar);
        TypedArray circleTypedArray = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.CircleStyle);

        // 获取自定义属性和默认值
        mMaxProgress = circleTypedArray.getInt(ResourceIds.Styleable.CircleStyle_circleMaxProgress, 100);
        allAngle = circleTypedArray.getInt(ResourceIds.Styleable.CircleStyle_circleAllAngle, 360);
        title = circleTypedArray.getString(ResourceIds.Styleable.CircleStyle_circleTitle);
        circleTypedArray.recycle();

        mBackColor = mTypedArray.getColor(ResourceIds.Styleable.RoundProgressBar_backColor,
                context.getResources().getColor(ResourceIds.ColorRes.gray));
        mFontColor = mTypedArray.getColor(ResourceIds.Styleable.RoundProgressBar_frontColor,
                context.getResources().getColor(ResourceIds.ColorRes.colorAccent));
        mTextColor = mTypedArray.getColor(ResourceIds.Styleable.RoundProgressBar_textColor,
                context.getResources().getColor(ResourceIds.ColorRes.white));
        mTextSize = mTypedArray.getDimension(ResourceIds.Styleable.RoundProgressBar_textSize,
                getResources().getDimensionPixelSize(ResourceIds.DimenRes.round_progress_text_size));

        textHalfSize = (int) (mTextSize * 0.4f);

        mBorderWidth = mTypedArray.getDimension(ResourceIds.Styleable.RoundProgressBar_roundBorderWidth,
                getResources().getDimensionPixelSize(ResourceIds.DimenRes.round_progress_border_width));
        mHalfBorder = mBorderWidth * 0.5f;

        // mode 2 (STROKE_FILL) gives FILL_AND_STROKE, so the circle and arc are solid. The default
        // 0, or any other value, draws outlines only.
        mMode = mTypedArray.getInteger(ResourceIds.Styleable.RoundProgressBar_mode_type, 0);
        isFill = mMode == CircleImageView.STROKE_FILL;

        style = isFill ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE;

        mTypedArray.recycle();

        // mIsHit is already false, so this SetHit call changes nothing and the title stays "+"
        // until the first countdown tick replaces it.
        setTitle("+");
        SetHit(false);
    }

    public void SetHit(boolean isHit) {
        if (mIsHit != isHit) {
            mIsHit = isHit;
            if (!mIsHit) {
                cancelCountDownTimer();
                setTitle("");
            } else {
                startTimer(5);
            }
            this.invalidate();
        }
    }

    public String getContent() {
        return content;
    }

    public int getMaxProgress() {
        return mMaxProgress;
    }

    public String getTitle() {
        return title;
    }

    public void setAllAngle(int allAngle) {
        this.allAngle = allAngle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(this.bm);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (getDrawable() instanceof ColorDrawable) {
            // A ColorDrawable has no pixels of its own, so it is painted into a 1×1 bitmap kept in
            // bm, which setImageBitmap hands to the parent.
            bm = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bm);
            getDrawable().setBounds(0, 0, 1, 1);
            getDrawable().draw(canvas);
        }
    }

    public void setMaxProgress(int mMaxProgress) {
        this.mMaxProgress = mMaxProgress;
    }

    public void setProgress(int mProgress) {
        this.mProgress = mProgress;
        this.invalidate();
    }

    public void setStartAngle(int angle) {
        this.angle = angle;
    }

    public void setTimeDownEvent(ITimeDownEvent event) {
        mTimeDownEvent = event;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void startTimer(int secondsUntilFinished) {
        // Seconds become milliseconds (5 gives 5000 ms), with a tick every 100 ms. The arc task
        // runs on its own schedule and fills in about 100 × 40 ms = 4 s.
        maxValue = secondsUntilFinished * 1000;
        setMaxProgress(100);
        this.post(progressChangeTask);

        isStop = false;
        countDownTimer = new CountDownTimer(maxValue, 100) {

            @Override
            public void onTick(long arg0) {
                if (isStop == false) {
                    // Remaining whole seconds, truncated: 3400 ms left shows 3. The new title
                    // appears at the next invalidate.
                    int tick = (int) (arg0 / 1000);
                    setTitle("" + tick);

                }
            }

            @Override
            public void onFinish() {
                isStop = true;
                if (mTimeDownEvent != null) {
                    mTimeDownEvent.timeDownEvent();
                    cancelCountDownTimer();
                }
            }
        };
        countDownTimer.start();
    }

    CountDownTimer countDownTimer;

    /**
     * Does nothing if no timer exists. Otherwise it resets the tick guard, the timer, the arc
     * counter and the pending arc task, so a later startTimer begins from zero.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            isStop = true;
            countDownTimer.cancel();
            countDownTimer=null;
            progress=0;
            removeCallbacks(progressChangeTask);
        }
    }

    private Runnable progressChangeTask = new Runnable() {
        @Override
        public void run() {
            // Dropping queued copies first keeps a single 40 ms chain running even if the task was
            // posted more than once.
            removeCallbacks(this);
            progress++;
            // Steps 1 to 100 redraw and repost; the 101st run stops the chain and sets the counter
            // back to 0.
            if (progress >= 0 && progress <= 100) {
                invalidate();
                setProgress(progress);
                postDelayed(this, 40L);
            } else {
                removeCallbacks(this);
                progress = 0;
            }
        }
    };

}
