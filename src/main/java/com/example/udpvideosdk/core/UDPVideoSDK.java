/*
 * Wraps one native SDK instance that the public constructor creates and owns. Each method forwards
 * this object's pointer through UDPVideoNativeJNI, so configuration, output registration, playback
 * and teardown all act on that same native object.
 */
package com.example.udpvideosdk.core;

public class UDPVideoSDK {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected UDPVideoSDK(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public UDPVideoSDK() {
		this(UDPVideoNativeJNI.new_UDPVideoSDK(), true);
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Frees the native object at most once. Ownership is cleared before the native delete, and the
	 * pointer is zeroed even for non-owning wrappers, so a second call or the finalizer does
	 * nothing. Later method calls pass a zero pointer.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				UDPVideoNativeJNI.delete_UDPVideoSDK(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public boolean init(UDPVideoSDKConfig config) {
		return UDPVideoNativeJNI.UDPVideoSDK_init(swigCPtr, this, UDPVideoSDKConfig.getCPtr(config),config);
	}

	public boolean addTSOutput(UVTSBaseOutput output) {
		return UDPVideoNativeJNI.UDPVideoSDK_addTSOutput(swigCPtr, this, UVTSBaseOutput.getCPtr(output), output);
	}
	
	public boolean stop(String rtmpLink){
		return UDPVideoNativeJNI.UDPVideoSDK_stop(swigCPtr,this,rtmpLink);
	}

	public UVIndex getCurrentVideoIndex() {
		long cPtr = UDPVideoNativeJNI.UDPVideoSDK_getCurrentVideoIndex(
				swigCPtr, this);
		// The index is wrapped as non-owning, so deleting or finalizing it never frees the native
		// index.
		return (cPtr == 0) ? null : new UVIndex(cPtr, false);
	}

	public boolean removeTSOutput(UVTSBaseOutput output) {
		return UDPVideoNativeJNI.UDPVideoSDK_removeTSOutput(swigCPtr, this,
				UVTSBaseOutput.getCPtr(output), output);
	}

	/**
	 * Only calls the native destroy; unlike delete() it leaves the pointer and the ownership flag
	 * unchanged.
	 */
	public boolean destroy() {
		return UDPVideoNativeJNI.UDPVideoSDK_destroy(swigCPtr, this);
	}

	public boolean play(String rtmpLink) {
		return UDPVideoNativeJNI.UDPVideoSDK_play(swigCPtr,this,rtmpLink);
	}
}
