/*
 * Stand-in for the Baidu AppUnion SDK's AppDownloadInfo (not served): an advertised app.
 */
package com.baidu.ops.appunion.sdk.model;

public class AppDownloadInfo {
	private String appKey;
	private String downloadUrl;
	private String appName;
	private String packageName;
	private long fileSize;
	private int versionCode;
	private String billUrl;

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public long getFileSize() {
		return fileSize;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public int getVersionCode() {
		return versionCode;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	public String getBillUrl() {
		return billUrl;
	}

	public void setBillUrl(String billUrl) {
		this.billUrl = billUrl;
	}

	/** the download's key: package and version */
	public String getSourceKey() {
		return packageName + "_" + versionCode;
	}
}
