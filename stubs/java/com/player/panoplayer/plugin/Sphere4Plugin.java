/* Stand-in for the panorama engine's image plugin (engine not served): the scene is held by Plugin, drawing is left out. */
package com.player.panoplayer.plugin;

import com.player.panoplayer.ObraRex;
import com.player.panoplayer.Plugin;

public class Sphere4Plugin extends Plugin {
    public Sphere4Plugin(ObraRex player) {
        super(player);
    }
}
