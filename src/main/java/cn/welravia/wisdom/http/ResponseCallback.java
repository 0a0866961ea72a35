package cn.welravia.wisdom.http;

/**
 * Description:
 * http 回调，call 与 onNetWorkError 在主线程执行<br/>
 */
public interface ResponseCallback<T extends ApiResponse2> {

	void progress(Object... values);

	void call(T response);

	/** 无网络时调用，请求不会发出 */
	void onNetWorkError();
}
