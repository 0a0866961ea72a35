/*
 * Non-owning view of the native index returned by UDPVideoSDK.getCurrentVideoIndex, from which
 * programs are looked up by channel index.
 */
package com.example.udpvideosdk.core;

public class UVIndex {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected UVIndex(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				UDPVideoNativeJNI.delete_UVIndex(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public UVProgram programAtIndex(int channelIndex) {
		long cPtr = UDPVideoNativeJNI.UVIndex_programAtIndex(swigCPtr, this,
				channelIndex);
		// A zero native pointer yields null. Any program returned is non-owning, so its delete()
		// never frees native memory.
		return (cPtr == 0) ? null : new UVProgram(cPtr, false);
	}
}
