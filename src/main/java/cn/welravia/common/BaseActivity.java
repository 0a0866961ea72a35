/*
 * Base for the app's plain activities. onCreate inflates the subclass layout, registers with
 * EventBus, binds ButterKnife views and creates a message handler. It then runs initComponents and
 * initData and listens for a local exit broadcast; onDestroy undoes those registrations. Handler
 * messages reach handleMessage only while the activity is alive and not finishing. exitApp
 * broadcasts the exit action, so every BaseActivity still registered finishes itself.
 */
package cn.welravia.common;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;

import cn.welravia.widget.LoadingDialog;
import cn.welravia.wisdom.tools.ExceptionHandler;

import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

import org.simple.eventbus.EventBus;

/**
 * Activity 基类
 */
public abstract class BaseActivity extends Activity {
	protected Context mContext;
	protected Activity mActivity;
	/**
	 * Only the most recent dialog from showProgressDialog is kept. A second show replaces the
	 * reference, so dismissProgressDialog reaches only the newest dialog.
	 */
	protected LoadingDialog mProgress;
	public ActivityHandler mHandler;

	private BroadcastReceiver exitBroadcastReceiver;

	protected View mView;

	/**
	 * Holds its activity through a WeakReference, so queued messages do not keep a destroyed
	 * activity reachable.
	 */
	private static class ActivityHandler extends Handler {
		WeakReference<BaseActivity> activityRef = null;

		ActivityHandler(BaseActivity activity) {
			activityRef = new WeakReference<BaseActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			BaseActivity outer = activityRef.get();
			// The message is dropped when the activity has been collected or is finishing, so
			// subclasses never handle messages during teardown.
			if (outer == null || outer.isFinishing()) {
				android.util.Log.d("BaseActivity", "outer is null");
			} else {
				outer.handleMessage(msg);
			}
		}
	}

	private class ExitReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			finish();
		}
	}

	/**
	 * 注册全局异常处理
	 */
	private void registerException() {
		ExceptionHandler.getInstance().register(mContext);
	}

	public void dismissProgressDialog() {
		if (mProgress != null && mProgress.isShowing()) {
			mProgress.dismiss();
		}
	}

	public void exitApp() {
		// Sent only within this process through LocalBroadcastManager. Every activity that
		// registered the same action in registerExitReceiver calls finish on receipt.
		LocalBroadcastManager.getInstance(this.mContext).sendBroadcast(new Intent("k_exist_app"));
	}

	public Handler getHandler() {
		return mHandler;
	}

	abstract protected int getMainContentViewId();

	/**
	 * 页面跳转
	 * 
	 * @param cls
	 *            目标页面
	 * @param flags
	 *            启动模式
	 * @param bundle
	 *            参数
	 **/
	public void gotoActivity(Class<? extends Activity> cls, int flags, boolean finish, Bundle bundle) {
		Intent intent = new Intent(this, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		// The given flags are added to the intent's existing flags. finish runs only after
		// startActivity returns, so the current activity closes after the new one is requested.
		intent.addFlags(flags);
		startActivity(intent);
		if (finish) {
			this.finish();
		}
	}

	/**
	 * 页面跳转
	 * 
	 * @param cls
	 *            目标页面
	 * @param finish
	 *            是否结束当前页面
	 **/
	public void gotoActivity(Class<? extends Activity> cls, boolean finish) {
		Intent intent = new Intent(this, cls);
		startActivity(intent);
		if (finish) {
			this.finish();
		}

	}

	/**
	 * 页面跳转
	 */
	public void gotoActivity(Class<? extends Activity> cls, boolean finish, Bundle bundle) {
		Intent intent = new Intent(this, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
		if (finish) {
			this.finish();
		}
	}

	public void handleMessage(Message msg) {
	}

	/**
	 * 初始化组件
	 */
	abstract protected void initComponents();

	/**
	 * 初始化数据
	 */
	abstract protected void initData();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A zero layout id skips inflation and leaves mView null, for subclasses that set their
		// own content.
		if (getMainContentViewId() != 0) {
			mView = View.inflate(this, getMainContentViewId(), null);
			setContentView(mView);
		}
		EventBus.getDefault().register(this);
		// Bound after setContentView so that annotated views can be found in the inflated layout.
		ButterKnife.bind(this);

		// The handler and contexts are set before initComponents and initData so subclass setup
		// can use them. registerExitReceiver reads mContext, so it must stay after the assignment.
		mHandler = new ActivityHandler(this);
		mContext = this.getApplicationContext();
		mActivity = this;
		initComponents();
		initData();
		registerExitReceiver();// 注册广播监听器，结束应用
		registerException();// 注册错误处理

	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		unRegisterExitReceiver();
		if (mHandler != null) {
			// Passing null removes every pending callback and message, not just those with one
			// token.
			mHandler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
		dismissProgressDialog();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	protected void registerExitReceiver() {
		exitBroadcastReceiver = new ExitReceiver();
		IntentFilter exitFilter = new IntentFilter();
		exitFilter.addAction("k_exist_app");
		LocalBroadcastManager.getInstance(this.mContext).registerReceiver(exitBroadcastReceiver, exitFilter);
	}

	public void showProgressDialog() {
		showProgressDialog("");
	}

	public void showProgressDialog(String msg) {
		mProgress = LoadingDialog.create(this);
		mProgress.setMessage(msg);
		mProgress.show();
	}

	protected void unRegisterExitReceiver() {
		if (exitBroadcastReceiver != null) {
			LocalBroadcastManager.getInstance(this.mContext).unregisterReceiver(exitBroadcastReceiver);
			exitBroadcastReceiver = null;
		}
	}
}
