/*
 * Shows a spirit level: accelerometer and magnetic-field readings are cached as they arrive, and
 * each one posts updateAngles to the UI thread. updateAngles turns the latest pair into pitch and
 * roll, moves the indicator of the circle view and refreshes two degree labels. onCreateView binds
 * the views and fetches the SensorManager; onResume registers for both sensors and onPause
 * unregisters, so readings flow only while the page is resumed. Nothing is drawn until both
 * sensors have reported at least once.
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

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.util5.DisplayUtils;
import com.dorvitra.app.R;
import ui.gauge.CircleIndicatorView;
import annotation.NonNull3;

public class GradienterFragment extends ToolPageFragment implements SensorEventListener {

    private SensorManager sensorManager;
    private CircleIndicatorView gradienterView;
    /**
     * Tilt in degrees at which the indicator reaches the edge of the circle; any larger tilt is
     * clamped to that edge.
     */
    private final int sensorInterval = 30;
    private float[] accelerometerValues = null;
    private float[] magneticValues = null;
    private TextView verticalText;
    private TextView horizontalText;
    /**
     * Angles last written to the labels. They start at 0 and are compared with each new angle, so
     * a label changes only when the angle moves by more than 2 degrees.
     */
    private float lastVertical;
    private float lastHorizontal;
    /**
     * Output buffers for getRotationMatrix and getOrientation, kept as fields and reused on every
     * update.
     */
    public float[] rotationMatrix = new float[9];
    public float[] orientation = new float[3];

    public static GradienterFragment newInstance(boolean backVisible) {
        Bundle bundle = new Bundle();
        GradienterFragment fragment = new GradienterFragment();
        // The page gets an empty argument bundle, and backVisible is passed on through
        // setBackVisible.
        fragment.setBackVisible(backVisible);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void bindViews() {
        gradienterView = (CircleIndicatorView) findViewById(R.id.gradienter_view);
        verticalText = (TextView) findViewById(R.id.tv_vertical_degrees);
        horizontalText = (TextView) findViewById(R.id.tv_horizontal_degrees);
    }

    private void scheduleUpdate() {
        ThreadUtils.runOnUiThread(this::updateAngles);
    }

    private void initSensor() {
        // A toast is shown when hasPermission fails for either sensor type, but the SensorManager
        // is fetched in both cases.
        if (!hasRequiredSensors()) {
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
    }

    private boolean hasRequiredSensors() {
        return hasPermission(Sensor.TYPE_ACCELEROMETER) && hasPermission(Sensor.TYPE_MAGNETIC_FIELD);
    }

    private void updateAngles() {
        // Both arrays are needed to build a rotation matrix, so any update before each sensor's
        // first reading is dropped.
        if (accelerometerValues == null || magneticValues == null) {
            return;
        }
        // When getRotationMatrix returns false the frame is skipped, and the indicator keeps its
        // previous position.
        if (SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues)) {
            // getOrientation fills orientation in radians: index 1 is pitch (top or bottom raised)
            // and index 2 is roll (left or right side raised).
            SensorManager.getOrientation(rotationMatrix, orientation);
            // 顶部或尾部翘起的角度
            float verticalAngle = (float) Math.toDegrees(orientation[1]);

            String s = "顶部或尾部翘起的角度：" + verticalAngle;

            // 左侧或右侧翘起的角度
            float horizontalAngle = (float) Math.toDegrees(orientation[2]);
            String s1 = "左侧或右侧翘起的角度：" + horizontalAngle;

            float deltaX;
            // Within ±sensorInterval the offset scales linearly over the travel of radius minus
            // indicator radius. For example, with radius 100 and indicator radius 20, a roll of
            // 15° gives 80 * 15 / 30 = 40, while 45° clamps to 80 and -45° to -80.
            if (Math.abs(horizontalAngle) <= sensorInterval) {
                deltaX = (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius()) * horizontalAngle / sensorInterval;
            } else {
                if (horizontalAngle > sensorInterval) {
                    deltaX = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius();
                } else {
                    deltaX = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius();
                }
            }
            float deltaY;
            // Pitch maps to the vertical offset with the same linear scale and clamp as roll.
            if (Math.abs(verticalAngle) <= sensorInterval) {
                deltaY = (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius()) * verticalAngle / sensorInterval;

            } else {
                if (verticalAngle > sensorInterval) {
                    deltaY = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius();
                } else {
                    deltaY = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius();

                }
            }

            String s2 = "deltaX--->" + deltaX;
            String s3 = "deltaY--->" + deltaY;
            gradienterView.setXY(deltaX, deltaY);

            // Labels show the absolute angle and are rewritten only when it differs from the last
            // shown value by more than 2 degrees. From 10.0, a reading of 11.5 leaves the label as
            // it is, while 12.5 rewrites it. A first reading within 2 degrees of 0 is not written.
            if (Math.abs(lastVertical - verticalAngle) > 2) {
                lastVertical = verticalAngle;
                verticalText.setText(DisplayUtils.formatFloat(Math.abs(verticalAngle)) + getString(R.string.pub_identify_angle));
            }
            if (Math.abs(lastHorizontal - horizontalAngle) > 2) {
                lastHorizontal = horizontalAngle;
                horizontalText.setText(DisplayUtils.formatFloat(Math.abs(horizontalAngle)) + getString(R.string.pub_identify_angle));
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_gradienter;
    }

    @Override
    public void onCreateView(@Nullable @NonNull3 Bundle bundle) {
        bindViews();
        initSensor();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            // Removes this listener from every sensor, pairing with the two registrations in
            // onResume.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers only when hasPermission passes for both types; otherwise the level never
        // moves.
        if (hasRequiredSensors()) {
            Sensor sensorAcc = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, sensorAcc, SensorManager.SENSOR_DELAY_GAME);

            Sensor sensorMag = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(this, sensorMag, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // The values are copied because the framework may reuse the event's array after
                // this callback. Each copy replaces the previous one and schedules a redraw, so
                // every redraw uses the newest readings.
                accelerometerValues = event.values.clone();
                scheduleUpdate();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                magneticValues = event.values.clone();
                scheduleUpdate();
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_gradienter);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_gradienter_instruction_content);
    }
}
