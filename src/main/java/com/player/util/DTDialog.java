/*
 * Wraps a support-library DialogFragment behind the DialogInterface API, so callers set a view,
 * gravity, size fractions and listeners with chained setters and then call show(). show() adds the
 * inner fragment to the FragmentActivity's fragment manager. The fragment reads the wrapper's
 * fields from its own lifecycle callbacks: onActivityCreated installs the view and sizes the
 * window, so layout settings must be made before that runs. onStart and onDismiss forward to the
 * show and dismiss listeners, passing the wrapper as the dialog.
 */
package com.player.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class DTDialog implements DialogInterface {
    
    private Context                  mContext;
    private boolean                  mCancelable = true;

    private OnDismissListener        mOnDismissListener;
    private OnShowListener           mOnShowListener;

    /**
     * Created in each constructor and never replaced; dismiss, cancel, isShowing and getDialog all
     * act on this one fragment.
     */
    public DTDialogFragment          mDialogFragment;

    private View                     mView;

    private int                      mGravity    = Gravity.CENTER;

    /**
     * 0 (the default) makes onActivityCreated use 70 percent of the chosen screen dimension; any
     * other value multiplies it, e.g. 0.9 on a 1080-pixel portrait width gives 972.
     */
    private float                    mWidthPercentage;
    /**
     * 0 (the default) leaves the window height as WRAP_CONTENT; any other value is a fraction of
     * the screen height.
     */
    private float                    mHeightPercentage;

    /**
     * Captured at construction; every window size in onActivityCreated is computed from this
     * object.
     */
    private DisplayMetrics           mDisplayMetrics;

    public DTDialog(Context context) {
        mContext = context;
        mDialogFragment = new DTDialogFragment();
        mDisplayMetrics = context.getResources().getDisplayMetrics();
    }

    public DTDialog(Context context, int theme) {
        mContext = context;
        mDialogFragment = new DTDialogFragment();
        mDisplayMetrics = context.getResources().getDisplayMetrics();
    }

    @Override
    public void cancel() {
        mDialogFragment.dismiss();
    }

    @Override
    public void dismiss() {
        mDialogFragment.dismiss();
    }

    /**
     * Returns null until a view has been set; the cast is unchecked, so a wrong T only fails with
     * ClassCastException where the caller assigns the result.
     */
    @SuppressWarnings("unchecked")
    public <T> T findViewById(int id) {
        return (mView == null) ? null : (T) mView.findViewById(id);
    }

    public Context getContext() {
        return mContext;
    }

    public Dialog getDialog() {
        return mDialogFragment.getDialog();
    }

    public View getView() {
        return mView;
    }

    public boolean isCancelable() {
        return mCancelable;
    }

    public boolean isShowing() {
        // Fragment commits run asynchronously, so this can still be false right after show()
        // returns.
        return mDialogFragment.isVisible();
    }

    public void onCreate(Bundle savedInstanceState) {
        if (mDialogFragment != null) {

        }
    }

    /**
     * Also pushed to the fragment, which decides whether back or an outside touch cancels the
     * dialog.
     */
    public DTDialog setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        mDialogFragment.setCancelable(cancelable);
        return this;
    }

    public DTDialog setGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public DTDialog setHeightPercentage(float heightPercentage) {
        mHeightPercentage = heightPercentage;
        return this;
    }

    public DTDialog setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
        return this;
    }

    public DTDialog setOnShowListener(OnShowListener listener) {
        mOnShowListener = listener;
        return this;
    }

    /**
     * Inflated with no parent, so the root's own layout params are dropped and the window size set
     * in onActivityCreated governs the dialog size.
     */
    public DTDialog setView(int resId) {
        mView = View.inflate(mContext, resId, null);
        return this;
    }

    public DTDialog setView(View view) {
        mView = view;
        return this;
    }

    public DTDialog setWidthPercentage(float widthPercentage) {
        mWidthPercentage = widthPercentage;
        return this;
    }

    public void show() {
       // Any context that is not a FragmentActivity makes show() do nothing.
       if (mContext instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) mContext;
            if (activity != null) {
                FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                // 4097: fragment open transition
                fragmentTransaction.setTransition(4097);
                fragmentTransaction.setTransition(4097);
                // When the activity is finishing, the transaction is built but never committed, so
                // nothing is shown.
                if (!activity.isFinishing()) {
                    fragmentTransaction.add(mDialogFragment, "dialog_event");
                    fragmentTransaction.commit();
                }
            }
        }
    }

    class DTDialogFragment extends DialogFragment {

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            Dialog mDialog = getDialog();
            // mView becomes the dialog content here, so setView must come before the fragment
            // reaches this callback.
            mDialog.setContentView(mView);

            Window mWindow = mDialog.getWindow();
            WindowManager.LayoutParams mLayoutParams = mWindow.getAttributes();
            mLayoutParams.gravity = mGravity;
            
             int width ;
            // in landscape the width is based on the screen height
            if (getActivity().getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE) {
                // Example: a landscape screen 1080 pixels high with the default fraction gives a
                // width of 756.
                width = (mWidthPercentage == 0) ? (int) (0.7 * mDisplayMetrics.heightPixels)
                        : (int) (mDisplayMetrics.heightPixels * mWidthPercentage);
            }else{
                width = (mWidthPercentage == 0) ? (int) (0.7 * mDisplayMetrics.widthPixels)
                        : (int) (mDisplayMetrics.widthPixels * mWidthPercentage);
            }
            
            // Example: 0.5 with a heightPixels of 1920 gives 960; the height does not depend on
            // orientation.
            int height = (mHeightPercentage != 0) ? (int) (mDisplayMetrics.heightPixels * mHeightPercentage)
                    : WindowManager.LayoutParams.WRAP_CONTENT;

            mLayoutParams.width = width;
            mLayoutParams.height = height;
            // Attributes are applied before super.onActivityCreated so the sized window is in
            // place when the base class sets up the dialog.
            mWindow.setAttributes(mLayoutParams);
            super.onActivityCreated(savedInstanceState);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Gives the wrapper's onCreate hook a call after the fragment's own creation.
            DTDialog.this.onCreate(savedInstanceState);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            // Listener receives the wrapper rather than the framework Dialog, so it can use the
            // chained API.
            if (mOnDismissListener != null)
                mOnDismissListener.onDismiss(DTDialog.this);
        }

        @Override
        public void onStart() {
            super.onStart();
            // onStart runs on every start of the fragment, so the show listener can fire again,
            // e.g. after the activity returns from the background.
            if (mOnShowListener != null)
                mOnShowListener.onShow(DTDialog.this);
        }
    }
}
