/*
 * Stand-in for the Baidu location SDK's BDLocation (not served), under the obfuscated getter names
 * that rtc.qoe.terminal.QoeEvaluate calls. A location fix is a device: this holds what a fix would
 * report; a new one reports "no fix" (type 62).
 */
package com.baidu.location;

public class BDLocation {

	String time = "";
	int locType = 62;
	double latitude = Double.MIN_VALUE;
	double longitude = Double.MIN_VALUE;
	float radius;
	double altitude = Double.MIN_VALUE;
	float direction = -1;
	String addr = "";
	int operators;
	String locationDescribe = "";

	/** time */
	public String b() {
		return time;
	}

	/** location type: 61 GPS, 161 network, 62/63/167 failures */
	public int h() {
		return locType;
	}

	/** latitude */
	public double c() {
		return latitude;
	}

	/** longitude */
	public double d() {
		return longitude;
	}

	/** radius */
	public float f() {
		return radius;
	}

	/** altitude */
	public double e() {
		return altitude;
	}

	/** direction */
	public float i() {
		return direction;
	}

	/** address text */
	public String l() {
		return addr;
	}

	/** operator */
	public int o() {
		return operators;
	}

	/** location description */
	public String m() {
		return locationDescribe;
	}
}
