package com.scan.omnimeasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import kdh0.icfvblrlx6.tokxwyuew2.lwolh4.txh8.identify.ToolContainerActivity;

/** The sensor tools run in ToolContainerActivity (toolType 1-11) on the host's sensor stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SensorToolsTest {

    private ShadowSensorManager sensors;

    @Before
    public void addSensors() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        sensors = shadowOf(manager);
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_LIGHT}) {
            sensors.addSensor(ShadowSensor.newInstance(type));
        }
    }

    private ToolContainerActivity open(int toolType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolContainerActivity.class).putExtra("toolType", toolType);
        return Robolectric.buildActivity(ToolContainerActivity.class, intent).setup().get();
    }

    private void send(int type, float... values) {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        SensorEvent event = SensorEventBuilder.newBuilder(manager.getDefaultSensor(type), values.clone()).build();
        sensors.sendSensorEventToListeners(event);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(ToolContainerActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void lightMeterShowsWholeLux() {
        ToolContainerActivity page = open(6);
        send(Sensor.TYPE_LIGHT, 123.7f);
        assertEquals("123Lux", text(page, R.id.tv_value));
    }

    @Test
    public void metalDetectorShowsFieldStrengthAndWarnsAboveTheLimit() {
        ToolContainerActivity page = open(7);
        send(Sensor.TYPE_MAGNETIC_FIELD, 30f, -200f, 45f);
        // the largest signed component, in microtesla
        assertEquals("45ut", text(page, R.id.tv_value));
        send(Sensor.TYPE_MAGNETIC_FIELD, 20f, 500f, 10f);
        assertEquals("500ut", text(page, R.id.tv_value));
        assertEquals(Color.RED, ((TextView) page.findViewById(R.id.tv_value)).getCurrentTextColor());
    }

    @Test
    public void accelerationMeterShowsEachAxisAndTheLargest() {
        ToolContainerActivity page = open(8);
        send(Sensor.TYPE_ACCELEROMETER, 0.5f, -9.81f, 3f);
        assertEquals("9.81", text(page, R.id.tv_value));
        assertEquals("0.5", text(page, R.id.tv_x_acceleration));
        assertEquals("9.81", text(page, R.id.tv_y_acceleration));
        assertEquals("3", text(page, R.id.tv_z_acceleration));
    }

    @Test
    public void levelShowsPitchAndRollFromGravityAndField() {
        ToolContainerActivity page = open(4);
        float[] gravity = {0f, 4.905f, 8.496f};   // top lifted by 30 degrees
        float[] field = {0f, 22f, -40f};
        send(Sensor.TYPE_MAGNETIC_FIELD, field);
        send(Sensor.TYPE_ACCELEROMETER, gravity);
        float[] r = new float[9];
        float[] o = new float[3];
        SensorManager.getRotationMatrix(r, null, gravity, field);
        SensorManager.getOrientation(r, o);
        long pitch = Math.round(Math.abs(Math.toDegrees(o[1])));
        assertEquals(30, pitch);
        assertTrue(text(page, R.id.tv_vertical_degrees).startsWith("30"));
    }

    @Test
    public void rulerPageOpensWithItsRuler() {
        ToolContainerActivity page = open(1);
        Fragment shown = page.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(shown instanceof app.identify.main.ui.tool.page.RulerFragment);
        assertTrue(page.findViewById(R.id.ruler_view) instanceof ui.gauge.RulerView);
    }
}
