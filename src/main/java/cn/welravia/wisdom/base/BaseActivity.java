/*
 * Base class for activities: onCreate caches the resources and package name in static fields,
 * hides the title, sets the layout when its id is nonzero, then runs the subclass hooks
 * initComponents and initData before registering an exit receiver and the exception handler.
 * exitApp sends a local broadcast that every registered instance's ExitReceiver answers by
 * finishing. Skinning uses the mSkinChange flag: it starts true so the first onResume calls
 * onSkin, onSkin clears it, and a SkinObserver, once registered, sets it again so the next
 * onResume reapplies the skin.
 */
package cn.welravia.wisdom.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Window;

import cn.welravia.android.usragent.UsrActionAgent;
import cn.welravia.wisdom.skin.SkinManager;
import cn.welravia.wisdom.tools.ExceptionHandler;

/**
 * Title: BaseActivity.java
 * Description:  Activity的基类，请继承该类<br/>
 */
public abstract class BaseActivity extends Activity {

	public static final String ACTION_EXIT_APP = "action_exit_app";
	
	protected Context mContext;
	protected Activity mActivity;
	protected static String pkgName;
	protected static Resources resource;
	
	private BroadcastReceiver exitBroadcastReceiver;
	/**
	 * 作用：换肤
	 */
	private boolean mSkinChange = true;
	private DataSetObserver mSkinObserver;

	/**
	 * 初始化控件
	 */
	protected abstract void initComponents();

	/**
	 * 初始化加载数据
	 */
	protected abstract void initData();

	/**
	 * 指定主内容视图ID
	 * 
	 * @return
	 */
	protected abstract int getMainContentViewId();

	/**
	 * 返回资源R类对象
	 * 
	 * @return
	 */
	protected abstract Class<?> getResouceClass();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Static, so every instance overwrites these with the same values; getIdentifier reads
		// them, and they are set before super.onCreate.
		resource = getResources();
		pkgName = getPackageName();
		
		super.onCreate(savedInstanceState);
		// 隐藏标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A zero id skips setContentView, leaving the subclass to set its own content;
        // requestWindowFeature must run before any content is added.
        if (getMainContentViewId()!=0) {
            setContentView(getMainContentViewId());
        }
		// The application context is what the local broadcast manager, UsrActionAgent and
		// ExceptionHandler receive.
		this.mContext = this.getApplicationContext();
		this.mActivity = this;
		
		

		// Runs after the layout is set, so initComponents can look up views, and initData runs
		// after them.
		initComponents();
		initData();
		// 注册退出广播
		registerExitReceiver();
		registerException();
	}
	
	private void registerException() {
		// 注册异常捕获器
		ExceptionHandler handler = ExceptionHandler.getInstance();
		handler.register(mContext);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		UsrActionAgent.onPause(mContext);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 作用：换肤
		if (mSkinChange)
			onSkin();
		UsrActionAgent.onResume(mContext);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 注销广播
		unRegisterExitReceiver();
		// Only non-null if the subclass called registerSkinObserver.
		if (mSkinObserver != null) {
			unregisterSkinObserver(mSkinObserver);
			mSkinObserver = null;
		}
	}

	/**
	 * Calling this twice replaces the earlier observer, so at most one stays registered per
	 * activity.
	 */
	protected void registerSkinObserver() {
		// 先解除已绑定的观察者，再重新绑定
		if (mSkinObserver != null) {
			unregisterSkinObserver(mSkinObserver);
			mSkinObserver = null;
		}
		mSkinObserver = new SkinObserver();
		SkinManager.registerObserver(mSkinObserver);
	}
	
	class SkinObserver extends DataSetObserver {
		public SkinObserver() {
			super();
		}

		@Override
		public void onChanged() {
			// Only marks the skin as stale; onSkin actually runs on the next onResume.
			mSkinChange = true;
		}

	}

	protected void unregisterSkinObserver(DataSetObserver observer) {
		SkinManager.unregisterObserver(observer);
	}
	
	/**
	 * 作用：换肤
	 */
	protected void onSkin() {
		// A subclass override that skips super leaves the flag true, so onSkin runs on every
		// resume.
		mSkinChange = false;
	}

	/**
	 * Description: 获取资源中定义的ID<br/>
	 * 
	 * @return
	 */
	protected int getIdentifier(String name, String defType) {
		// Resources.getIdentifier returns 0 when no resource of that name and type exists.
		return resource.getIdentifier(name, defType, pkgName);
	}
	
	// 注册退出应用广播接收者
	protected void registerExitReceiver() {
		exitBroadcastReceiver = new ExitReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(ACTION_EXIT_APP);
		
		LocalBroadcastManager.getInstance(mContext).registerReceiver(exitBroadcastReceiver, filter);
	}
	
	// 注销退出应用广播接收者
	protected void unRegisterExitReceiver() {
		// The null check and reset make repeated calls harmless.
		if (exitBroadcastReceiver != null) {
			LocalBroadcastManager.getInstance(mContext).unregisterReceiver(exitBroadcastReceiver);
			exitBroadcastReceiver = null;
		}
	}
	// 此方法用于结束应用
	public void exitApp() {
		// Reaches every BaseActivity with a registered receiver in this process, including the
		// caller.
		LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_EXIT_APP));
	}

	private class ExitReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Only finishes this activity; the process itself is not ended.
			finish();
		}

	}

}
