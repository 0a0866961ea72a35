/*
 * Wraps a native configuration record whose fields are written through the setters and then handed
 * to UDPVideoSDK.init. The constructor is protected, so outside this package defaultConfig() is
 * the only way to get one.
 */
package com.example.udpvideosdk.core;

public class UDPVideoSDKConfig {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected UDPVideoSDKConfig(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * A null config becomes a zero pointer, so init(null) passes 0 to native code.
	 */
	protected static long getCPtr(UDPVideoSDKConfig obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				UDPVideoNativeJNI.delete_UDPVideoSDKConfig(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setCacheTimeInterval(int value) {
		UDPVideoNativeJNI.UDPVideoSDKConfig_cacheTimeInterval_set(swigCPtr,
				this, value);
	}

	public void setServerHost(String value) {
		UDPVideoNativeJNI.UDPVideoSDKConfig_serverHost_set(swigCPtr, this,
				value);
	}

	public void setRemoteTCPPort(int value) {
		UDPVideoNativeJNI.UDPVideoSDKConfig_remoteTCPPort_set(swigCPtr, this,
				value);
	}

	public void setLogFilePath(String value) {
		UDPVideoNativeJNI.UDPVideoSDKConfig_logFilePath_set(swigCPtr, this,
				value);
	}

	public static UDPVideoSDKConfig defaultConfig() {
		long cPtr = UDPVideoNativeJNI.UDPVideoSDKConfig_defaultConfig();
		// Wrapped as non-owning, so delete() and finalize() only clear the pointer and never free
		// the native default config.
		return (cPtr == 0) ? null : new UDPVideoSDKConfig(cPtr, false);
	}
}
