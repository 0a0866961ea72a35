/* Stand-in for the panorama engine's lens calibration entry (engine not served). */
package com.player.data.panoramas;

public class LenParam {
    public float dr;
    public int centerx, centery;
    public float yaw, pitch, roll, a, b, c, d, e;
}
