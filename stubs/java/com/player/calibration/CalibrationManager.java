/* Stand-in for the panorama engine's calibration store (engine not served): no device calibration is kept here. */
package com.player.calibration;

import android.app.Application;

public class CalibrationManager {
    private static final CalibrationManager INSTANCE = new CalibrationManager();

    public static CalibrationManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
    }
}
