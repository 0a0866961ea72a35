/*
 * Runs a subclass's doInBackground through TaskExecutor and posts the result to the main thread,
 * where callback.call receives it cast to ApiResponse2. The network check runs only when a Context
 * was given. A task made with the one-argument constructor therefore always starts.
 */
package cn.welravia.wisdom.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.task.TaskExecutor;
import cn.welravia.wisdom.tools.ToastUtil;

/**
 * Description:
 * 异步 http 任务：doInBackground 在后台线程执行，结果在主线程交给 callback.call；
 * 无网络时只调用 callback.onNetWorkError<br/>
 */
public abstract class HttpTask {

	protected Context mContext;
	private ResponseCallback callback;

	public HttpTask(ResponseCallback callback) {
		this.callback = callback;
	}

	public HttpTask(ResponseCallback callback, Context context) {
		this.callback = callback;
		this.mContext = context;
	}

	/** 子类把 params 当作 Void[] 使用 */
	abstract protected Object doInBackground(Object[] params);

	@SuppressWarnings("unchecked")
	public void execute() {
		// When the network check fails, doInBackground never runs.
		if (mContext != null && !ToastUtil.isNetworkAvailable(mContext)) {
			if (callback != null) {
				callback.onNetWorkError();
			}
			return;
		}
		// The handler is bound to the main looper, so call runs on the UI thread whichever thread
		// called execute.
		final Handler main = new Handler(Looper.getMainLooper());
		TaskExecutor.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				// doInBackground must return an ApiResponse2 or null, because the result is cast
				// before call.
				final Object result = doInBackground(new Void[0]);
				main.post(new Runnable() {
					@Override
					public void run() {
						if (callback != null) {
							callback.call((ApiResponse2) result);
						}
					}
				});
			}
		});
	}
}
