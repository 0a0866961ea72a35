/*
 * Base support FragmentActivity with the same startup order as the plain base activity. It removes
 * the title, optionally inflates the layout, registers with EventBus and ButterKnife, and creates
 * a weakly bound handler. It then runs initViews and initData and finally registers for the local
 * exit broadcast. onDestroy unregisters, clears handler messages and closes any dialog.
 */
package ivr.wisdom.ffcs.cn.ivr.base.view;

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

import java.lang.ref.WeakReference;

import org.simple.eventbus.EventBus;

/**
 * 
 * FragmentActivity基类
 */
public abstract class BaseFragmentActivity extends FragmentActivity {
	/**
	 * No method here assigns this field; a subclass must create the dialog for dismissProgress to
	 * act on it.
	 */
	protected LoadingDialog progressDialog;
	protected View contentView;
	protected Context appContext;
	protected Activity activity;
	/**
	 * Null until onCreate creates it.
	 */
	public BaseFragmentActivity.MessageHandler handler;

	protected abstract int getLayoutId();

	/**
	 * 
	 * initViews(初始化视图).<br>
	 * Methods:<br>
	 * <br>
	 * Notice:<br>
	 */
	protected abstract void initViews();

	/**
	 * 
	 * initData(初始化数据).<br>
	 * Methods:<br>
	 * <br>
	 * Notice:<br>
	 */
	protected abstract void initData();

	/**
	 * 
	 * handleMessage(Handler处理消息).<br>
	 * Methods:<br>
	 * <br>
	 * Notice:<br>
	 * 
	 * @param msg
	 */
	public void handleMessage(Message msg) {

	}

	/**
	 * 
	 * dismissProgress(移除进度条).<br>
	 * Methods:<br>
	 * <br>
	 * Notice:<br>
	 */
	public void dismissProgress() {
		if (null != progressDialog && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/**
	 * Held so onDestroy can unregister exactly the receiver registered here.
	 */
	private BroadcastReceiver exitReceiver;

	protected void registerExitReceiver() {
		exitReceiver = new BaseFragmentActivity.ExitReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("k_exist_app");
		// Needs appContext, which onCreate sets before calling this method.
		LocalBroadcastManager.getInstance(appContext).registerReceiver(
				this.exitReceiver, filter);
	}

	private class ExitReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BaseFragmentActivity.this.finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested before any setContentView call, as Android requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (0 != getLayoutId()) {
			this.contentView = View.inflate(this, getLayoutId(), null);
			setContentView(contentView);
		}
		EventBus.getDefault().register(this);
		ButterKnife.bind(this);
		// Created before initViews and initData so subclasses can post messages from them.
		handler = new BaseFragmentActivity.MessageHandler(this);
		appContext = getApplicationContext();
		activity = this;
		this.initViews();
		this.initData();
		registerExitReceiver();
	}


	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		if (exitReceiver != null) {
			LocalBroadcastManager.getInstance(appContext).unregisterReceiver(exitReceiver);
			exitReceiver = null;
		}
		if (handler != null) {
			// Clears every pending message and runnable so none arrive after destruction.
			handler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
		dismissProgress();
	}

	/**
	 * 静态Handler内部类，避免Activity、Fragment内存泄露
	 * 
	 */
	private static class MessageHandler extends Handler {

		@SuppressWarnings("unused")
		WeakReference<BaseFragmentActivity> activityRef = null;

		MessageHandler(BaseFragmentActivity outer) {
			activityRef = new WeakReference<BaseFragmentActivity>(outer);

		}

		@Override
		public void handleMessage(Message msg) {
			// Messages are dropped silently once the activity is collected or finishing.
			BaseFragmentActivity outer = activityRef.get();
			if (outer != null && !outer.isFinishing()) {
				outer.handleMessage(msg);
			}
		}

	};

}
