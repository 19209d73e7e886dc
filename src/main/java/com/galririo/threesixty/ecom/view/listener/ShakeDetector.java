/*
 * Turns accelerometer readings into shake events. Each reading's three axes are divided by Earth's
 * gravity, and the length of that vector is compared with 2.7. Above it the listener is told,
 * unless the last reported shake was under 500 ms ago. Only reported shakes reset that timer.
 */
package com.galririo.threesixty.ecom.view.listener;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Reports a shake of the device from the accelerometer: a jolt of more than 2.7 g. Jolts closer
 * than half a second count as the same shake.
 */
public class ShakeDetector implements SensorEventListener {

    public interface OnShakeListener {
        void onShake();
    }

    private static final float SHAKE_THRESHOLD_GRAVITY = 2.7f;
    private static final long SHAKE_SLOP_TIME_MS = 500;

    private OnShakeListener mListener;
    private long mLastShakeTime;

    public void setOnShakeListener(OnShakeListener listener) {
        mListener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Readings with fewer than three values cannot give all three axes, so they are skipped,
        // as is every reading while no listener is set.
        if (mListener == null || event.values.length < 3) {
            return;
        }
        float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
        // Example: a device at rest reads about 9.81 on one axis, which is 1 g and below the
        // threshold. A jolt reading 20, 20 and 9.81 gives about 3.05 g and counts.
        double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
        if (gForce > SHAKE_THRESHOLD_GRAVITY) {
            long now = System.currentTimeMillis();
            // mLastShakeTime starts at 0, so the first jolt passes. A jolt 300 ms after a report
            // is dropped, and one 600 ms after is reported.
            if (mLastShakeTime + SHAKE_SLOP_TIME_MS > now) {
                return;
            }
            mLastShakeTime = now;
            mListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // No op
    }
}
