/*
 * Detects shakes from the accelerometer. The constructor registers this object as a sensor
 * listener at once. Each event is sampled at most every 50 ms, and a shake is reported through
 * OnShakeListener when the movement since the last sample is fast enough. The listener has to be
 * set before a shake is detected, and stop unregisters the same object.
 */
package obrarex.menu.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 监听摇一摇
 */
public class SensorManagerHelper implements SensorEventListener {

    private static final int UPTATE_INTERVAL_TIME = 50;
    private OnShakeListener onShakeListener;
    private Context context;
    private SensorManager sensorManager;
    private Sensor sensor;
    private long lastUpdateTime;
    private float lastX;
    private float lastY;
    private float lastZ;
    private static final int SPEED_SHRESHOLD = 1000;// 摇晃速度阈值,与手机硬件有关
    /**
     * Time of the last reported shake, which keeps reports at least 1000 ms apart.
     */
    private long lastActionTime;

    public interface OnShakeListener {
        void onShake();
    }

    public SensorManagerHelper(Context context) {
        this.context = context;
        start();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * On the first event lastUpdateTime is 0, so the interval is the whole current epoch time and
     * the speed comes out near zero; the first reading therefore does not count as a shake.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // 现在检测时间
        long currentUpdateTime = System.currentTimeMillis();
        // 两次检测的时间间隔
        long timeInterval = currentUpdateTime - lastUpdateTime;
        // 判断是否达到了检测时间间隔
        if (timeInterval < UPTATE_INTERVAL_TIME)
            return;
        // 现在的时间变成last时间
        lastUpdateTime = currentUpdateTime;
        // 获取x,y,z坐标
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // 获取x,y,z的变化值
        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;
        // 将现在的坐标变成last坐标
        lastX = x;
        lastY = y;
        lastZ = z;
        // Speed is the distance between successive readings divided by the elapsed milliseconds,
        // scaled by 10000; a change of (3, 4, 0) over 50 ms gives 5 / 50 * 10000 = 1000, just at
        // the threshold.
        double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / timeInterval * 10000;
        // 达到速度阀值，发出提示
        if (speed >= SPEED_SHRESHOLD) {
            //两次监听时间间隔至少也是1000ms
            if ((currentUpdateTime - lastActionTime) >= 1000) {
                lastActionTime = currentUpdateTime;
                onShakeListener.onShake();
            }
        }
    }

    /**
     * 设置摇晃监听
     */
    public void setOnShakeListener(OnShakeListener listener) {
        onShakeListener = listener;
    }

    public void start() {
        // 获得传感器管理器
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // If there is no sensor manager or no accelerometer, nothing is registered and no shakes
        // are reported.
        if (sensorManager != null) {
            // 获得加速度传感器
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        // 注册
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    /**
     * 停止检测
     */
    public void stop() {
        sensorManager.unregisterListener(this);
    }
}
