/*
 * Wraps a native output sink that UDPVideoSDK.addTSOutput attaches and removeTSOutput detaches.
 * Its enable flag is a field of the native object, read and written through JNI.
 */
package com.example.udpvideosdk.core;

public class UVTSBaseOutput {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected UVTSBaseOutput(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(UVTSBaseOutput obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				UDPVideoNativeJNI.delete_UVTSBaseOutput(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * Unlike the protected constructor, this one creates an owned native object and then registers
	 * this Java object as its director, passing the ownership flag just set.
	 */
	public UVTSBaseOutput() {
		this(UDPVideoNativeJNI.new_UVTSBaseOutput(), true);
		UDPVideoNativeJNI.UVTSBaseOutput_director_connect(this, swigCPtr,
				swigCMemOwn, true);
	}

	public void setEnable(boolean isEnable) {
		UDPVideoNativeJNI.UVTSBaseOutput_isEnable_set(swigCPtr, this, isEnable);
	}

	public boolean isEnable() {
		return UDPVideoNativeJNI.UVTSBaseOutput_isEnable_get(swigCPtr, this);
	}
}
