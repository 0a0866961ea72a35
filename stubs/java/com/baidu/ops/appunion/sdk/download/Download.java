/*
 * Stand-in for the Baidu AppUnion SDK's download task (not served): what DownloadManager fetches.
 */
package com.baidu.ops.appunion.sdk.download;

public class Download {
	public String mFileName;
	public String mSavedPath;
	public String mUrl;
	public String mMimeType;
	public String mSourceKey;
	public String mETag;
	public long mFileLength;
}
