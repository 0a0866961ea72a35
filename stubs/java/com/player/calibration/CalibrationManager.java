/* Stand-in for the panorama engine's calibration store (engine not served). */
package com.player.calibration;

import android.app.Application;

public class CalibrationManager {
    private static final CalibrationManager INSTANCE = new CalibrationManager();
    private Application application;

    public static CalibrationManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        application = app;
    }
}
