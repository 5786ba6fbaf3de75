/*
 * Shows magnetic field strength as the largest absolute axis of the magnetic sensor. When the
 * reading exceeds a user-set threshold, it turns red and vibration starts. Tapping the setting
 * text parses the threshold, clamps it to 1..1000 and writes it back. Sensor callbacks post
 * updateReading to the UI thread; the listener is registered in onResume and removed in onPause,
 * which also stops any vibration.
 */
package app.identify.main.ui.tool.page;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;

import com.dorvitra.app.R;

import annotation.NonNull3;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MetalDetectorFragment extends ToolPageFragment implements SensorEventListener {

    /**
     * Alarm threshold, compared against the displayed reading in the same unit as the sensor
     * values; it stays within 1..1000 once applyWarnValue has run.
     */
    private float warnValue = 130;
    private SensorManager sensorManager;
    private TextView valueText;
    private EditText warnInput;
    private TextView settingText;
    /**
     * True while a vibration started by updateReading is running, so vibration starts once per
     * crossing of the threshold rather than on every event.
     */
    private boolean vibrating = false;

    public static MetalDetectorFragment newInstance(boolean backVisible) {
        Bundle bundle = new Bundle();
        MetalDetectorFragment fragment = new MetalDetectorFragment();
        fragment.setBackVisible(backVisible);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void bindClick() {
        //设置
        QfqFunctionUtil.setClickEvent(settingText, this::applyWarnValue);
    }

    private void applyWarnValue() {
        String string = warnInput.getText().toString();
        // Empty input falls back to 1. Text that fails to parse, such as a number beyond int
        // range, becomes 1 if it starts with '-' and 1000 otherwise; for example, '99999999999'
        // gives 1000 and '-99999999999' gives 1.
        int inputWarnValue = 1;
        if (!StringUtils.isEmpty(string)) {
            try {
                inputWarnValue = Integer.parseInt(string);
            } catch (NumberFormatException e) {
                inputWarnValue = string.startsWith("-") ? 1 : 1000;
            }
        }
        // Clamps the value into 1..1000: 0 becomes 1, 5000 becomes 1000 and 200 stays 200. The
        // final value is written back, so the field shows the threshold in effect.
        if (inputWarnValue <= 0) {
            warnValue = 1;
        } else if (inputWarnValue > 1000) {
            warnValue = 1000;
        } else {
            warnValue = inputWarnValue;
        }
        warnInput.setText((int) warnValue + "");
        warnInput.clearFocus();
        KeyboardUtils.hideSoftInput(getActivity());
    }

    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        if (!hasPermission(Sensor.TYPE_MAGNETIC_FIELD)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
    }

    private void bindViews() {
        valueText = (TextView) findViewById(R.id.tv_value);
        warnInput = (EditText) findViewById(R.id.et_warn_value);
        settingText = (TextView) findViewById(R.id.tv_setting);
    }

    private void updateReading(float x, float y, float z) {
        // The largest absolute component is taken, so a strongly negative axis is counted; e.g.
        // (-200, 10, 5) shows 200.
        float max = Math.max(Math.max(Math.abs(x), Math.abs(y)), Math.abs(z));
        valueText.setText((int) max + "ut");
        String maxStr = "max---->" + max;
        String warnStr = "warnValue---->" + warnValue;
        // Only a reading strictly above the threshold triggers the alarm. With 130, a reading of
        // 130 stays normal and 131 turns red.
        if (max > warnValue) {
            valueText.setTextColor(Color.RED);
            if (!vibrating) {
                vibrating = true;
                // Vibrates for Integer.MAX_VALUE milliseconds, so the vibration lasts until it is
                // cancelled below or in onPause.
                VibrateUtils.vibrate(Integer.MAX_VALUE);
            }
        } else {
            valueText.setTextColor(getColorCompat(R.color.pub_identify_ffffffff));
            if (vibrating) {
                vibrating = false;
                VibrateUtils.cancel();

            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_metal_detector;
    }

    @Override
    public void onCreateView(@Nullable @NonNull3 Bundle bundle) {
        bindViews();
        bindClick();
        initSensor();
    }


    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        // Vibration is cancelled and the flag reset, so a reading above the threshold after
        // resuming starts it again.
        VibrateUtils.cancel();
        vibrating = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers only if hasPermission passes and initSensor has already fetched the manager.
        if (hasPermission(Sensor.TYPE_MAGNETIC_FIELD) && sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            // The three floats are copied before posting, because the event's array may be reused
            // once this callback returns.
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            ThreadUtils.runOnUiThread(() -> {
                updateReading(x, y, z);
            });
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_metal_detector);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_metal_detector_instruction_content);
    }
}
