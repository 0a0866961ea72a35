/*
 * Wraps a native program that getIdentifier480P reads a string from. The public constructor makes
 * an owned instance that delete() frees, while instances from UVIndex.programAtIndex are not
 * owned.
 */
package com.example.udpvideosdk.core;

public class UVProgram {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected UVProgram(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public UVProgram() {
		this(UDPVideoNativeJNI.new_UVProgram(), true);
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				UDPVideoNativeJNI.delete_UVProgram(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public String getIdentifier480P() {
		return UDPVideoNativeJNI.UVProgram_identifieFor480P(swigCPtr, this);
	}
}
