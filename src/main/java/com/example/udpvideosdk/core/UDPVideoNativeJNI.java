/*
 * Declares the static native entry points used by the wrapper classes in this package. Each call
 * takes a raw native pointer as a long and, for instance methods, the Java wrapper it came from.
 * Java runs the static initialiser on the class's first use, so the udpvideo library is loaded and
 * swig_module_init has run before any of these methods executes. The wrappers never reach native
 * code directly; they pass their stored pointer through here.
 */
package com.example.udpvideosdk.core;

public class UDPVideoNativeJNI {
  public final static native void UDPVideoStatistics_resetPacketStatistics();
  public final static native long UDPVideoStatistics_allReceivePackets();
  public final static native long UDPVideoStatistics_allLostPackets();
  public final static native float UDPVideoStatistics_packetLossRate();
  public final static native void delete_UDPVideoStatistics(long jarg1);
  public final static native long new_UDPVideoSDK();
  /**
   * The Java object travels with its pointer; as a call argument it stays reachable for the length
   * of the call, so its finalizer cannot free the native object while the call is using it.
   */
  public final static native boolean UDPVideoSDK_init(long jarg1, UDPVideoSDK jarg1_, long jarg2, UDPVideoSDKConfig jarg2_);
  public final static native boolean UDPVideoSDK_addTSOutput(long jarg1, UDPVideoSDK jarg1_, long jarg2, UVTSBaseOutput jarg2_);
  public final static native boolean UDPVideoSDK_stop(long jarg1, UDPVideoSDK jarg1_, String jarg2);
  public final static native boolean UDPVideoSDK_play(long jarg1, UDPVideoSDK jarg1_, String jarg2);
  public final static native long UDPVideoSDK_getCurrentVideoIndex(long jarg1, UDPVideoSDK jarg1_);
  public final static native boolean UDPVideoSDK_removeTSOutput(long jarg1, UDPVideoSDK jarg1_, long jarg2, UVTSBaseOutput jarg2_);
  public final static native boolean UDPVideoSDK_destroy(long jarg1, UDPVideoSDK jarg1_);
  public final static native void delete_UDPVideoSDK(long jarg1);
  public final static native String UVProgram_identifieFor480P(long jarg1, UVProgram jarg1_);
  public final static native long new_UVProgram();
  public final static native void delete_UVProgram(long jarg1);
  public final static native long UVIndex_programAtIndex(long jarg1, UVIndex jarg1_, int jarg2);
  public final static native void delete_UVIndex(long jarg1);
  public final static native long new_UVTSBaseOutput();
  public final static native void delete_UVTSBaseOutput(long jarg1);
  public final static native void UVTSBaseOutput_isEnable_set(long jarg1, UVTSBaseOutput jarg1_, boolean jarg2);
  public final static native boolean UVTSBaseOutput_isEnable_get(long jarg1, UVTSBaseOutput jarg1_);
  /**
   * Links the new native object to its Java wrapper as a SWIG director, so native code can call
   * back into the Java object; mem_own passes on the wrapper's ownership flag.
   */
  public final static native void UVTSBaseOutput_director_connect(UVTSBaseOutput obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long new_UVTSPipeOutput(String jarg1);
  public final static native void delete_UVTSPipeOutput(long jarg1);
  /**
   * Turns a UVTSPipeOutput pointer into the pointer of its UVTSBaseOutput part, which in C++ need
   * not be the same address.
   */
  public final static native long UVTSPipeOutput_SWIGUpcast(long jarg1);
  public final static native void UDPVideoSDKConfig_cacheTimeInterval_set(long jarg1, UDPVideoSDKConfig jarg1_, int jarg2);
  public final static native void UDPVideoSDKConfig_serverHost_set(long jarg1, UDPVideoSDKConfig jarg1_, String jarg2);
  public final static native void UDPVideoSDKConfig_remoteTCPPort_set(long jarg1, UDPVideoSDKConfig jarg1_, int jarg2);
  public final static native void UDPVideoSDKConfig_logFilePath_set(long jarg1, UDPVideoSDKConfig jarg1_, String jarg2);
  public final static native long UDPVideoSDKConfig_defaultConfig();
  public final static native void delete_UDPVideoSDKConfig(long jarg1);

  static {
    try {
        // A load failure is not rethrown: the error is printed to standard error and the whole
        // process exits with status 1, so callers never see an UnsatisfiedLinkError from here.
        System.loadLibrary("udpvideo");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library failed to load. \n" + e);
      System.exit(1);
    }
    // Runs only after the library has loaded, because it is itself a native method from that
    // library.
    swig_module_init();
  }

  private static final native void swig_module_init();
}
