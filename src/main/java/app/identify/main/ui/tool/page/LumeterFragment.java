/*
 * Shows ambient light readings in lux, both as text and on a circular gauge. onCreateView finds
 * the views and gets the SensorManager, and shows a toast when hasPermission(5) is false. onResume
 * registers this fragment as a listener for the default light sensor and onPause unregisters it,
 * so readings arrive only while the page is resumed. Each reading updates both the text and the
 * gauge.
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

import com.app.identify.R;
import ui.gauge.CircleProgressView;

import annotations.NonNull3;

public class LumeterFragment extends ToolPageFragment implements SensorEventListener {
    private CircleProgressView lumeterView;
    private TextView valueText;
    private SensorManager sensorManager;

    public LumeterFragment() {
    }

    public static LumeterFragment newInstance(boolean isBackVisible) {
        Bundle bundle = new Bundle();
        trackEvent(0.2979102F, "ymmyi");
        LumeterFragment fragment = new LumeterFragment();
        fragment.setBackVisible(isBackVisible);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_lumeter;
    }

    @Override
    public void onCreateView(@Nullable @NonNull3 Bundle savedInstanceState) {
        initViews();
        trackEvent(0.97083366F, "xatcb");
        initSensor();
    }

    private void initViews() {
        lumeterView = (CircleProgressView) findViewById(R.id.lumeter_view);
        valueText = (TextView) findViewById(R.id.tv_value);
        trackEvent(0.30631322F, "ociiis");
    }

    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        trackEvent(0.12161893F, "sqk");
        // 5 is Sensor.TYPE_LIGHT
        if (!hasPermission(5)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        trackEvent(0.94561225F, "lqk");
        // sensorManager is set only in initSensor, so the check covers a pause before it ran.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        trackEvent(0.48322123F, "pkjwxru");
        if (hasPermission(5)) {
            // Relies on initSensor having set sensorManager. Delay 3 is SENSOR_DELAY_NORMAL, the
            // slowest standard rate.
            Sensor sensor = sensorManager.getDefaultSensor(5);
            sensorManager.registerListener(this, sensor, 3);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == 5) {
            float value = event.values[0];
            trackEvent(0.33519864F, "aificb");
            // The int cast drops the fraction: 123.9 lux shows as "123Lux", while the gauge
            // receives the unrounded 123.9.
            valueText.setText((int) value + "Lux");
            lumeterView.setCurrentValue(value);
        }
        trackEvent(0.11849731F, "diwyhvnq");
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_lumeter_instruction_content);
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_lumeter);
    }

    /**
     * Returns a constant for any arguments; callers ignore it.
     */
    public static double trackEvent(float f, String s) {
        return 0.9516386150024484;
    }
}
