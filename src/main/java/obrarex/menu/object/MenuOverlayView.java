/*
 * Android overlay drawn over the player that shows a gaze reticle and a toast text once per eye,
 * side by side. Two CardboardEyeView children share the width equally. Each private setter writes
 * the same value to both eyes, except the depth offset, which gets opposite signs. Leaving VR mode
 * hides the right eye, and show3DToast fades the text over five seconds. SetHit passes hit changes
 * to both reticles, while the countdown event reaches only the left reticle.
 */
package obrarex.menu.object;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.welravia.wisdom.tools.DisplayUtils;

import obrarex.menu.menuInterface.ITimeDownEvent;

/**
 * 控制上的VIEW 应用于播放器，
 *
 */

public class MenuOverlayView extends LinearLayout {
    private final CardboardEyeView mLeftView;
    private final CardboardEyeView mRightView;
    protected boolean mIsVrMode;
    private AlphaAnimation mTextFadeAnimation;
    private static final String TAG = "MenuOverlayView";
    /**
     * Last forwarded hit state; SetHit compares against it so repeated values are not passed on or
     * logged.
     */
    private boolean mIsHit = false;

    public MenuOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Weight 1.0 on both children splits the horizontal space equally between the eyes.
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        params.setMargins(0, 0, 0, 0);

        // 设置圆圈
        mLeftView = new CardboardEyeView(context, attrs);
        mLeftView.setLayoutParams(params);
        addView(mLeftView);
        mRightView = new CardboardEyeView(context, attrs);
        mRightView.setLayoutParams(params);

        int screenH = DisplayUtils.getScreenSize(context).height;
        int screenW = DisplayUtils.getScreenSize(context).width;
        // Above 1920 px the right reticle moves right by a fraction of the eye width. For example,
        // 2560 px gives 2560 * 0.067 / 2580 ≈ 0.0665, so its left edge sits at 0.5315 of the width
        // instead of 0.465.
        if (screenW <= 1920)
            mRightView.WidthOffset = 0;
        else
            mRightView.WidthOffset = screenW * 0.067f / 2580;

        addView(mRightView);

        // The left eye stores +0.016 and the right eye -0.016.
        setDepthOffset(0.016f);

        setColor(Color.rgb(150, 255, 180));
        setVisibility(View.VISIBLE);
        mTextFadeAnimation = new AlphaAnimation(1.0f, 0.0f);
        mTextFadeAnimation.setDuration(5000);
    }

    /**
     * GONE removes the right eye from layout, so the left eye takes the full width.
     */
    public void SetIsVrModel(boolean isVrMode) {
        mIsVrMode = isVrMode;
        if (mIsVrMode) {
            mRightView.setVisibility(View.VISIBLE);
        } else {
            mRightView.setVisibility(View.GONE);
        }
    }

    public void SetTimeDownEvent(ITimeDownEvent timeDownEvent) {
        mLeftView.imageView.setTimeDownEvent(timeDownEvent);
    }

    /**
     * Empty start and repeat handlers, so listeners only need to supply onAnimationEnd.
     */
    private abstract class EndAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }
    }


    public void show3DToast(String message) {
        setText(message);
        setTextAlpha(1);
        // The single animation object is reused, and each call replaces its listener.
        mTextFadeAnimation.setAnimationListener(new EndAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The view animation alters only drawing, so the text alpha is set to 0 to keep
                // the text hidden once the fade ends.
                setTextAlpha(0);
            }
        });
        startAnimation(mTextFadeAnimation);
    }

    private void setTextAlpha(float alpha) {
        mLeftView.setTextViewAlpha(alpha);
        mRightView.setTextViewAlpha(alpha);
    }

    public void SetHit(boolean isHit) {
        if (mIsHit != isHit) {
            mIsHit = isHit;
            mLeftView.imageView.SetHit(mIsHit);
            mRightView.imageView.SetHit(mIsHit);
            Log.e(TAG, "SetHit:" + mIsHit);
        }
    }

    private void setColor(int color) {
        mLeftView.setColor(color);
        mRightView.setColor(color);
    }

    private void setDepthOffset(float offset) {
        mLeftView.setOffset(offset);
        mRightView.setOffset(-offset);
    }

    private void setText(String text) {
        mLeftView.setText(text);
        mRightView.setText(text);
    }

    private class CardboardEyeView extends ViewGroup {
        public final CircleImageView imageView;
        private final TextView textView;
        private float offset;

        public float WidthOffset = 0;//添加的偏移量

        public CardboardEyeView(Context context, AttributeSet attrs) {
            super(context, attrs);

            imageView = CreateCircleImageView(context, attrs);
            addView(imageView);

            textView = new TextView(context, attrs);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
            textView.setGravity(Gravity.CENTER);
            textView.setShadowLayer(3.0f, 0.0f, 0.0f,
                    Color.DKGRAY);
            addView(textView);
            offset = 0.0f;
        }

        /**
         * The 50 px params are not the final size; onLayout sets the bounds directly.
         */
        protected CircleImageView CreateCircleImageView(Context context, AttributeSet attrs) {
            CircleImageView imageView = new CircleImageView(context, attrs);
            // 按钮大小
            int size = 50;
            RelativeLayout.LayoutParams RLparams = new RelativeLayout.LayoutParams(size, size);
            imageView.setContent("");
            imageView.setLayoutParams(RLparams);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setAdjustViewBounds(true);
            return imageView;
        }

        public void setOffset(float offset) {
            this.offset = offset;
        }

        public void setText(String text) {
            textView.setText(text);
        }

        public void setTextViewAlpha(float alpha) {
            textView.setAlpha(alpha);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            final float yFactor = 0.465f;
            final float xFactor = 0.465f;

            final int width = right - left;
            final int height = bottom - top;

            // The position is computed with zero offset, so x depends only on xFactor and
            // WidthOffset.
            offset = 0;
            // Example for a 960 x 1080 eye: x = 0.465 * 960 = 446.4 and y = 502.2, so the reticle
            // spans 446 to 513 across and 502 to 577 down, 7 percent of each side.
            final float x = offset + (xFactor+WidthOffset) * width;
            final float y = 0.0f + yFactor * height;
            final int L = (int) x;
            final int T = (int) y;

            float cp = 0.07f;
            imageView.layout(L, T, (int) (L + width * cp), (int) (T + height * cp));
            float oy = 0.52f;
            // The text spans the full width, from 52 percent of the height down to the bottom,
            // since 1 - oy + oy is 1.
            textView.layout((int) (offset * width), (int) (height * oy), (int) (width + offset * width), (int) (height * (1.0f - oy) + height * oy));
        }

        public void setColor(int color) {
            imageView.setColorFilter(color);
            textView.setTextColor(color);
        }
    }
}
