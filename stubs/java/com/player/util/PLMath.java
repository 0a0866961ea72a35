/* Stand-in for the panorama engine's number parsing (engine not served): unreadable text counts as 0. */
package com.player.util;

public class PLMath {
    public static int string2Int(String text) {
        return (int) string2Float(text);
    }

    public static float string2Float(String text) {
        try {
            return Float.parseFloat(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
