/*
 * Turns orientation-sensor azimuth readings into a rotation for a map marker, corrected for how
 * the screen is rotated. Callers create it with a Context, optionally attach a Marker, then pair
 * startListening with stopListening. onSensorChanged runs for each event and keeps lastAngle and
 * lastUpdateTime between calls to throttle and smooth updates.
 */
package app.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import com.amap.api.maps.model.Marker;

public class CompassListener implements SensorEventListener {

  public SensorManager sensorManager;
  public Sensor sensor;
  public Context context;
  public Marker marker;
  public long lastUpdateTime = 0;
  public float lastAngle;

  public final int sampleIntervalMs = 100;

  public CompassListener(Context context) {
    this.context = context;
    this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    this.sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
    // Do nothing.
  }

  @Override
  public void onSensorChanged(SensorEvent event) {

    // Events arriving within 100 ms of the last applied rotation are dropped. lastUpdateTime is
    // only written after an angle passes every filter below, so ignored small changes don't
    // restart the window.
    long currTime = System.currentTimeMillis();
    if (currTime - lastUpdateTime < sampleIntervalMs) {
      return;
    }

    if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
      // Azimuth plus the display offset, wrapped into (-180, 180]. For example, 300 + 90 = 390 %
      // 360 = 30, and 200 + 0 becomes -160. Java's % keeps the sign, so 10 + (-90) stays -80.
      float angle = (event.values[0] + getDisplayRotation(context)) % 360;

      if (angle > 180) angle -= 360;
      else if (angle < -180) angle += 360;

      // Changes under 3 degrees are ignored. A NaN angle fails this comparison, so it reaches the
      // check below and is stored as 0.
      if ((Math.abs(lastAngle - angle) < 3)) {
        return;
      }

      if (Float.isNaN(angle)) {
        angle = 0;
      }
      lastAngle = angle;
      if (marker != null) {
        // The marker gets 360 minus the angle, so 30 gives 330 and -160 gives 520.
        marker.setRotateAngle(360 - angle);
      }
      lastUpdateTime = System.currentTimeMillis();
    }
  }

  public static int getDisplayRotation(Context context) {
    WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    int rotation = manager.getDefaultDisplay().getRotation();
    switch (rotation) {
      case Surface.ROTATION_90:
        return 90;
      case Surface.ROTATION_180:
        return 180;
      case Surface.ROTATION_270:
        // The fourth quarter-turn maps to -90 rather than 270, and the wrap in onSensorChanged
        // handles either sign.
        return -90;
      case Surface.ROTATION_0:
      default:
        return 0;
    }
  }

  public void startListening() {
    sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
  }

  public void stopListening() {
    sensorManager.unregisterListener(this, sensor);
  }

  public void setMarker(Marker marker) {
    this.marker = marker;
  }
}
