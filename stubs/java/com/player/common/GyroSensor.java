/* Stand-in for the panorama engine's gyro reader (engine not served): the rotation vector sensor as Euler angles. */
package com.player.common;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class GyroSensor {
    private static SensorManager manager;
    private static volatile float[] euler;
    private static final SensorEventListener LISTENER = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] matrix = new float[9];
            float[] angles = new float[3];
            SensorManager.getRotationMatrixFromVector(matrix, event.values);
            SensorManager.getOrientation(matrix, angles);
            euler = new float[]{angles[2], angles[1], angles[0]};
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /** Roll, pitch and yaw in radians; null until the sensor has reported. */
    public static float[] getEuler() {
        return euler;
    }

    public static synchronized void start(Context context) {
        stop();
        manager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (sensor != null) {
            manager.registerListener(LISTENER, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public static synchronized void stop() {
        if (manager != null) {
            manager.unregisterListener(LISTENER);
            manager = null;
        }
        euler = null;
    }
}
