/*
 * Output sink created from a path. It keeps its own pointer to the derived native object, separate
 * from the upcast base pointer held by UVTSBaseOutput.
 */
package com.example.udpvideosdk.core;

public class UVTSPipeOutput extends UVTSBaseOutput {
	private transient long swigCPtr;

	protected UVTSPipeOutput(long cPtr, boolean cMemoryOwn) {
		// This route goes through the protected base constructor, so pipe outputs get no director
		// connection.
		super(UDPVideoNativeJNI.UVTSPipeOutput_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	public UVTSPipeOutput(String path) {
		this(UDPVideoNativeJNI.new_UVTSPipeOutput(path), true);
	}

	protected void finalize() {
		delete();
	}

	@Override
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// swigCMemOwn is the base class field, so clearing it here makes super.delete()
				// only zero the base pointer instead of freeing the same object a second time.
				swigCMemOwn = false;
				UDPVideoNativeJNI.delete_UVTSPipeOutput(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}
}
