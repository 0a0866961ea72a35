/*
 * onCreate runs a fixed sequence: optional layout inflation, EventBus registration, ButterKnife
 * binding, handler creation and context capture. Then come the subclass's initComponents and
 * initData, and finally exit-receiver and exception-handler registration. onDestroy releases the
 * EventBus, receiver and handler setup before calling the superclass. A local broadcast with the
 * exit action finishes every instance registered for it.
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
import android.support.v4.app.FragmentActivity;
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
 * The same lifecycle setup as BaseActivity, for FragmentActivity. Subclasses receive handler
 * messages through handleMessage.
 */
public abstract class BaseFragmentActivity extends FragmentActivity {
	protected Context appContext;
	protected LoadingDialog progressDialog;
	protected Activity activity;
	/**
	 * Public so other code can post to it. Messages are forwarded only while this activity is
	 * alive and not finishing.
	 */
	public ActivityHandler handler;
	protected View contentView;
	private BroadcastReceiver exitReceiver;

	protected abstract int getMainContentViewId();

	protected abstract void initData();

	protected abstract void initComponents();

	public void handleMessage(Message msg) {

	}

	/**
	 * Holds a WeakReference so queued messages do not keep a destroyed activity reachable.
	 */
	private static class ActivityHandler extends Handler {
		WeakReference<BaseFragmentActivity> activityRef = null;

		ActivityHandler(BaseFragmentActivity activity) {
			activityRef = new WeakReference<BaseFragmentActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			BaseFragmentActivity outer = activityRef.get();
			if (outer != null && !outer.isFinishing()) {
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
		ExceptionHandler.getInstance().register(appContext);
	}

	public void dismissProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	protected void registerExitReceiver() {
		exitReceiver = new ExitReceiver();
		IntentFilter exitFilter = new IntentFilter();
		exitFilter.addAction("k_exist_app");
		// Uses appContext, which onCreate assigns before calling this method; calling it any
		// earlier would pass a null context to LocalBroadcastManager.
		LocalBroadcastManager.getInstance(this.appContext).registerReceiver(exitReceiver, exitFilter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A zero id means the subclass supplies its own content view, and contentView stays null.
		if (getMainContentViewId() != 0) {
			contentView = View.inflate(this, getMainContentViewId(), null);
			setContentView(contentView);
		}
		EventBus.getDefault().register(this);
		ButterKnife.bind(this);
		handler = new ActivityHandler(this);
		appContext = this.getApplicationContext();
		activity = this;
		initComponents();
		initData();
		registerExitReceiver();
		registerException();// 注册错误处理
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		if (exitReceiver != null) {
			LocalBroadcastManager.getInstance(this.appContext).unregisterReceiver(exitReceiver);
		}
		if (handler != null) {
			// A null argument removes all pending callbacks and messages at once.
			handler.removeCallbacksAndMessages(null);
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
}
