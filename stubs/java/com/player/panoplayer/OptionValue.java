/* Stand-in for the panorama engine's plugin option (engine not served). */
package com.player.panoplayer;

public class OptionValue {
    public final OptionType type;
    public final String key;
    public final String value;

    public OptionValue(OptionType type, String key, String value) {
        this.type = type;
        this.key = key;
        this.value = value;
    }
}
