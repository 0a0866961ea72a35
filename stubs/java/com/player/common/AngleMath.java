/* Stand-in for the panorama engine's angle helper (engine not served). */
package com.player.common;

public class AngleMath {
    public static float toRadians(float degrees) {
        return (float) Math.toRadians(degrees);
    }
}
