/* Stand-in for the panorama engine's image loader queue (engine not served). */
package com.player.util;

import android.app.Application;

public class PLImageLoaderQueue {
    static Application application;

    public static void init(Application app) {
        application = app;
    }
}
