/* Stand-in for the panorama engine's option categories (engine not served). */
package com.player.panoplayer;

public enum OptionType {
    OPT_CATEGORY_CODEC
}
