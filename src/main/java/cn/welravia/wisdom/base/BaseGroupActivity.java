/*
 * Base class for ActivityGroup screens: onCreate hides the title, always sets the layout, calls
 * initComponents, initData and initListeners in that order, and registers a receiver that finishes
 * the group on the exit action; onDestroy unregisters it. skinChange is private and nothing here
 * sets it back to true, so onSkin runs on the first onResume and then stops unless an override
 * skips super.
 */
package cn.welravia.wisdom.base;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Window;

/**
 * Title: BaseGroupActivity.java
 * Description:  ActivityGroup的基类，请继承该类<br/>
 */
public abstract class BaseGroupActivity extends ActivityGroup {

	protected Context context;
	protected Activity activity;

	private BroadcastReceiver exitReceiver;
	private boolean skinChange = true;

	protected void registerExitReceiver() {
		exitReceiver = new ExitReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("action_exit_app");
		// Registered on the context, not through LocalBroadcastManager, so it gets global
		// broadcasts of this action, not the local ones BaseActivity.exitApp sends.
		registerReceiver(exitReceiver, filter);
	}

	protected void unregisterExitReceiver() {
		if (exitReceiver != null) {
			unregisterReceiver(exitReceiver);
			exitReceiver = null;
		}
	}

	private class ExitReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			finish();
		}

	}

	/**
	 * 初始化控件
	 */
	protected abstract void initComponents();

	/**
	 * 初始化数据
	 */
	protected abstract void initData();

	protected abstract int getMainContentViewId();

	protected abstract void initListeners();

	protected void onSkin() {
		skinChange = false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 隐藏标题
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(getMainContentViewId());
		this.context = this.getApplicationContext();
		this.activity = this;
		initComponents();
		initData();
		initListeners();
		registerExitReceiver();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterExitReceiver();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 换肤
		if (skinChange)
			onSkin();
	}
}
