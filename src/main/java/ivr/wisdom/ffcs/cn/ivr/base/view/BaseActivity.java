/*
 * Base Activity that fixes the startup order for its subclasses. onCreate removes the title bar,
 * inflates getLayoutId() when it is non-zero, registers with EventBus, binds ButterKnife views and
 * creates the message handler. It then runs initViews and initData and finally registers a local
 * exit receiver. onDestroy undoes both registrations, drops pending handler messages and closes
 * the loading dialog. Messages sent to handler reach handleMessage only while the activity exists
 * and is not finishing.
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
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;

import cn.welravia.widget.LoadingDialog;

import java.lang.ref.WeakReference;

import org.simple.eventbus.EventBus;

public abstract class BaseActivity extends Activity{
	protected LoadingDialog progressDialog;
	protected  View contentView;
	protected  Context appContext;
    protected  Activity activity;
    /**
     * Kept so onDestroy can unregister the same receiver instance and then clear it.
     */
    private BroadcastReceiver exitReceiver;
    private final int initialValue=0;
    /**
     * Created in onCreate, so it is null before then and must not be used earlier.
     */
    public MessageHandler handler;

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

	public Handler getHandler() {
		return handler;
	}

	/**
	 * 
	 * showProgress(显示进度条).<br>
	 * Methods:<br>
	 * <br>
	 * Notice:<br>
	 * 
	 * @param msg
	 */
	public void showProgress(String msg){
		// Each call creates a new dialog and replaces the reference, so dismissProgress only
		// reaches the most recently created one.
		progressDialog= LoadingDialog.create(BaseActivity.this);
        progressDialog.setMessage(msg);
        progressDialog.show();
	}

	/**
	 * 
	 * showProgress(显示默认进度条).<br>
	 * Methods:<br>
	 * <br>
	 * Notice:<br>
	 */
	public void showProgress(){
		showProgress("");
	}

	/**
	 * 
	 * dismissProgress(移除进度条).<br>
	 * Methods:<br>
	 * <br>
	 * Notice:<br>
	 */
	public void dismissProgress(){
		// Does nothing when no dialog was ever created or it is already closed.
		if(null!=progressDialog &&progressDialog.isShowing()){
			progressDialog.dismiss();
		}
	}

	protected void registerExitReceiver() {
		exitReceiver = new ExitReceiver();
		IntentFilter filter = new IntentFilter();
		// Any local broadcast with this action finishes the activity through ExitReceiver.
		filter.addAction("k_exist_app");
		// Uses appContext, so this must run after onCreate has set it.
		LocalBroadcastManager.getInstance(appContext).registerReceiver(
				this.exitReceiver, filter);
	}

    private class ExitReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
			BaseActivity.this.finish();
        }
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView; Android throws if a window feature is requested after
		// the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A layout id of 0 skips inflation and leaves contentView null, for subclasses that set
        // their own content.
        if (0 != getLayoutId()) {
            this.contentView =View.inflate(this,getLayoutId(),null);
            setContentView(contentView);

        }

		EventBus.getDefault().register(this);
		// Binding must follow setContentView so the annotated views can be found in the inflated
		// layout.
		ButterKnife.bind(this);
		handler=new MessageHandler(this);
		// appContext and activity are set before initViews and initData so subclasses can use them
		// there.
		appContext=getApplicationContext();
		activity=this;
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
		if (handler!=null){
            // A null token removes every pending message and runnable, so nothing is delivered
            // after destruction.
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
        WeakReference<BaseActivity> activityRef = null;

        MessageHandler(BaseActivity outer) {
            activityRef = new WeakReference<BaseActivity>(outer);

        }

        @Override
        public void handleMessage(Message msg) {
            // The weak reference lets a destroyed activity be collected; a cleared or finishing
            // activity causes the message to be dropped.
            BaseActivity outer = activityRef.get();
            if (outer != null && !outer.isFinishing()) {
                outer.handleMessage(msg);;
            }else{
            	android.util.Log.d("BaseActivity", "outer is null");
            }
        }

    };
}
