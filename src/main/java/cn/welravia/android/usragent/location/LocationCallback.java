package cn.welravia.android.usragent.location;

/**
 * 定位结果回调，在定位线程中调用。
 */
public interface LocationCallback {

	/** @param result 定位结果 LocationResult */
	void onSuccess(Object result);

	/** 定位服务不可达或应答无法解析 */
	void onFailure();
}
