/*
 * Reads packet counts and a loss rate from native code through static calls that take no native
 * pointer, so the figures do not belong to any instance of this class.
 */
package com.example.udpvideosdk.core;

public class UDPVideoStatistics {
	public static void resetPacketStatistics() {
		UDPVideoNativeJNI.UDPVideoStatistics_resetPacketStatistics();
	}

	public static long allReceivePackets() {
		return UDPVideoNativeJNI.UDPVideoStatistics_allReceivePackets();
	}

	public static long allLostPackets() {
		return UDPVideoNativeJNI.UDPVideoStatistics_allLostPackets();
	}

	public static float packetLossRate() {
		return UDPVideoNativeJNI.UDPVideoStatistics_packetLossRate();
	}

	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected void finalize() {
		delete();
	}

	/**
	 * No constructor here sets swigCPtr, so for instances of this class it stays 0 and this method
	 * returns without calling native code.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				UDPVideoNativeJNI.delete_UDPVideoStatistics(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
}
