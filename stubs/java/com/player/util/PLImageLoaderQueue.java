/* Stand-in for the panorama engine's image loader queue (engine not served): the engine's images load elsewhere here. */
package com.player.util;

import android.app.Application;

public class PLImageLoaderQueue {
    public static void init(Application app) {
    }
}
