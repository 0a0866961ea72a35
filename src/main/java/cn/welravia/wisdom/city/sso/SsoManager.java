/*
 * A lazily created singleton that only stores the SSO address. isInitialized becomes true once
 * init stores a non-null address, and each later init replaces it.
 */
package cn.welravia.wisdom.city.sso;

import android.content.Context;

/**
 * 单点登录管理：记录单点登录服务地址，初始化一次。
 */
public class SsoManager {

	private static SsoManager instance;

	private String ssoUrl;

	private SsoManager() {
	}

	/**
	 * Synchronized, so concurrent first calls create just one instance.
	 */
	public static synchronized SsoManager getInstance() {
		if (instance == null) {
			instance = new SsoManager();
		}
		return instance;
	}

	public boolean isInitialized() {
		return ssoUrl != null;
	}

	public void init(Context context, String ssoUrl) {
		this.ssoUrl = ssoUrl;
	}
}
