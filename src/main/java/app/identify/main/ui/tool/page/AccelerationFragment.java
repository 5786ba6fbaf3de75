/*
 * Shows live accelerometer readings. The sensor service is looked up when the view is created, the
 * fragment registers itself as a listener in onResume and unregisters in onPause, so readings
 * arrive only while the fragment is in the foreground. Each event becomes the absolute value of
 * every axis plus the largest of the three. A text field is rewritten only when its value has
 * moved more than 0.2 from what it last showed.
 */
package app.identify.main.ui.tool.page;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import app.identify.main.R;

import app.util5.DisplayUtils;

import annotations.NullableParam;

public class AccelerationFragment extends ToolPageFragment implements SensorEventListener {
    private TextView valueText;
    private TextView xText;
    private TextView yText;
    private TextView zText;
    /**
     * These hold the last values written to the screen, not the latest readings; they start at 0,
     * so the first reading above 0.2 on an axis is shown.
     */
    private float lastMax;
    private float lastX;
    private float lastY;
    private float lastZ;
    private SensorManager sensorManager;

    private void bindViews() {
        valueText = (TextView) findViewById(R.id.tv_value);
        xText = (TextView) findViewById(R.id.tv_x_acceleration);
        yText = (TextView) findViewById(R.id.tv_y_acceleration);
        zText = (TextView) findViewById(R.id.tv_z_acceleration);
    }

    public static AccelerationFragment newInstance(boolean isBackVisible) {
        Bundle bundle = new Bundle();
        AccelerationFragment fragment = new AccelerationFragment();
        fragment.setBackVisible(isBackVisible);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_acceleration;
    }

    @Override
    public void onCreateView(@Nullable @NullableParam Bundle savedInstanceState) {
        bindViews();
        initSensor();
    }

    // Sensor type 1 is the accelerometer
    private void initSensor() {
        // The manager is kept in a field because onResume and onPause use it to register and
        // unregister.
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        if (!hasPermission(1)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If this check fails, no listener is registered and the texts keep their layout values.
        if (hasPermission(1)) {
            Sensor accel = sensorManager.getDefaultSensor(1);
            sensorManager.registerListener(this, accel, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Returns early if the fragment is paused before onCreateView has assigned the manager.
        if (sensorManager == null) {
            return;
        }
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == 1) {
            // The code works on a copy of the event's array rather than the array the framework
            // passed in.
            float[] values = event.values.clone();
            try {
                float xDiff = Math.abs(values[SensorManager.DATA_X]);
                float yDiff = Math.abs(values[SensorManager.DATA_Y]);
                float zDiff = Math.abs(values[SensorManager.DATA_Z]);
                // The headline value is the strongest axis regardless of sign: x = -3.1, y = 0.4,
                // z = 9.6 gives 9.6.
                float max = Math.max(xDiff , yDiff);
                max = Math.max(max, zDiff);
                // The 0.2 threshold damps flicker: with lastMax at 9.6, a reading of 9.7 is
                // skipped (difference 0.1), while 9.9 is shown (difference 0.3) and becomes the
                // new reference.
                if (Math.abs(max - lastMax) > 0.2f) {
                    lastMax = max;
                    valueText.setText(DisplayUtils.formatFloat(lastMax));
                }
                if (Math.abs(xDiff - lastX) > 0.2f) {
                    lastX = xDiff;
                    xText.setText(DisplayUtils.formatFloat(lastX));
                }
                if (Math.abs(yDiff - lastY) > 0.2f) {
                    lastY = yDiff;
                    yText.setText(DisplayUtils.formatFloat(lastY));
                }
                if (Math.abs(zDiff - lastZ) > 0.2f) {
                    lastZ = zDiff;
                    zText.setText(DisplayUtils.formatFloat(lastZ));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_acceleration_instruction_content);
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_acceleration);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
