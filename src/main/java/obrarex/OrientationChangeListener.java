/*
 * Watches device rotation and, when a reading moves from the portrait ranges to the landscape
 * ranges or back, forces the activity into that orientation and calls the matching
 * AutoScreenBackAction method. Readings are throttled to one per two seconds, and mScreenProtrait
 * remembers the last applied orientation, so a callback runs only on a real change. The
 * constructor starts listening at once; disable and enable toggle it. The context must be an
 * Activity, since autoScreen casts it.
 */
package obrarex;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

/**
 * 监听手机方向旋转，执行动作
 */
public class OrientationChangeListener {

    private OrientationEventListener mOrientationListener;
    /**
     * True means portrait; starting true means a first portrait reading triggers nothing.
     */
    private boolean mScreenProtrait = true;//默认竖屏
    private boolean mCurrentOrient = false;
    private long lastTime = 0L;
    /**
     * 方向切换后执行的动作
     */
    private AutoScreenBackAction mAutoScreenBackAction;

    public OrientationChangeListener(final Context mContext, AutoScreenBackAction mAutoScreenBackAction) {

        this.mAutoScreenBackAction = mAutoScreenBackAction;

        mOrientationListener = new OrientationEventListener(mContext) {
            @Override
            public void onOrientationChanged(int rotation) {
                long now = System.currentTimeMillis();
                // Readings within 2000 ms of the last accepted one are dropped, e.g. accepted at 0
                // ms, 1500 ms is ignored and 2100 ms accepted; lastTime starting at 0 lets the
                // first reading through.
                if (now - lastTime > 2000) {
                    lastTime = now;
                    autoScreen(mContext, rotation);
                }
            }
        };
        enable();
    }

    /**
     * 判断横竖屏
     */
    private void autoScreen(Context context, int rotation) {
        // Portrait covers 0–45, 135–225 and 315 and up, e.g. 90 falls to landscape; the listener's
        // unknown value of -1 matches neither branch and is ignored.
        if ((rotation >= 0) && (rotation <= 45)
                || (rotation >= 315) || ((rotation >= 135) && (rotation <= 225))) {//portrait
            mCurrentOrient = true;
            if (mCurrentOrient != mScreenProtrait) {
                mScreenProtrait = mCurrentOrient;
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mAutoScreenBackAction.portraitBackAction();
            }
        } else if (((rotation > 45) && (rotation < 135)) || ((rotation > 225) && (rotation < 315))) {//landscape
            mCurrentOrient = false;
            if (mCurrentOrient != mScreenProtrait) {
                mScreenProtrait = mCurrentOrient;
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                mAutoScreenBackAction.landscapetBackAction();
            }
        }
    }

    /**
     * 关闭旋转
     */
    public void disable() {
        // The null check keeps disable and enable harmless if the listener is absent.
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
    }

    /**
     * 开启旋转
     */
    public void enable() {
        if (mOrientationListener != null) {
            mOrientationListener.enable();
        }
    }

    public interface AutoScreenBackAction {
        void portraitBackAction();

        void landscapetBackAction();
    }

}
