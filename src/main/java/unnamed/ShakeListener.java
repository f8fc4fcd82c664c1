package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import cn.ralrotra.client1704488.CShakeActivity;

/**
 * Listens to the accelerometer and reports a shake to its controller: two readings at least
 * 70 ms apart whose change, scaled to 10 s, is above 3000 count as a shake.
 */
public final class ShakeListener implements SensorEventListener {
	private static final int SPEED_THRESHOLD = 3000;
	private static final int UPDATE_INTERVAL_MS = 70;

	private CShakeActivity activity;
	private SensorManager sensorManager;
	private ShakeFeedbackController onShakeListener;
	private long lastTime;
	private float lastX;
	private float lastY;
	private float lastZ;

	public ShakeListener(CShakeActivity activity) {
		this.activity = activity;
	}

	public void setOnShakeListener(ShakeFeedbackController listener) {
		this.onShakeListener = listener;
	}

	/** Registers for the accelerometer; the screen calls this when it comes to the front. */
	public void start() {
		this.sensorManager = (SensorManager) this.activity.getSystemService(Context.SENSOR_SERVICE);
		Sensor sensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (sensor != null)
			this.sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
	}

	/** Unregisters; the screen calls this when it leaves the front. */
	public void stop() {
		if (this.sensorManager != null)
			this.sensorManager.unregisterListener(this);
	}

	public void onSensorChanged(SensorEvent event) {
		long now = event.timestamp / 1000000L;
		float x = event.values[0];
		float y = event.values[1];
		float z = event.values[2];
		if (this.lastTime == 0) {
			this.lastTime = now;
			this.lastX = x;
			this.lastY = y;
			this.lastZ = z;
			return;
		}
		long interval = now - this.lastTime;
		if (interval < UPDATE_INTERVAL_MS)
			return;
		float dx = x - this.lastX;
		float dy = y - this.lastY;
		float dz = z - this.lastZ;
		this.lastTime = now;
		this.lastX = x;
		this.lastY = y;
		this.lastZ = z;
		double speed = Math.sqrt(dx * dx + dy * dy + dz * dz) / interval * 10000;
		if (speed > SPEED_THRESHOLD && this.onShakeListener != null)
			this.onShakeListener.onShake();
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
