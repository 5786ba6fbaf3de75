package com.scan.omnimeasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaRecorder;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.audio2.AudioRecorder;
import app.identify.main.ui.tool.page.MeasureToolFragment;
import app.module2.ToolFragmentModule;
import com.dorvitra.app.feature.measure.dialog.PermissionGuideDialog;
import com.dorvitra.app.feature.measure.dialog.ToolInstructionsDialog;
import kdh0.icfvblrlx6.tokxwyuew2.lwolh4.txh8.identify.ToolContainerActivity;

/** The sensor tools run in ToolContainerActivity (toolType 1-11) on the host's sensor, location, microphone and camera stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SensorToolsTest.HangzhouGeocoder.class, SensorToolsTest.SteadyMicrophone.class})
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
        // the largest component by size, in microtesla
        assertEquals("200ut", text(page, R.id.tv_value));
        send(Sensor.TYPE_MAGNETIC_FIELD, 20f, 500f, 10f);
        assertEquals("500ut", text(page, R.id.tv_value));
        assertEquals(Color.RED, ((TextView) page.findViewById(R.id.tv_value)).getCurrentTextColor());
    }

    @Test
    public void metalDetectorClampsALimitTooLongForANumber() {
        ToolContainerActivity page = open(7);
        ((TextView) page.findViewById(R.id.et_warn_value)).setText("99999999999");
        page.findViewById(R.id.tv_setting).performClick();
        assertEquals("1000", text(page, R.id.et_warn_value));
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

    /** The camera preview of a camera tool has asked for its surface (it opens the camera once the surface exists). */
    static boolean previewStarted(android.app.Activity page) {
        TextureView preview = (TextureView) ((ViewGroup) page.findViewById(R.id.camera_view)).getChildAt(0);
        return preview.getSurfaceTextureListener() != null;
    }

    @Test
    public void measureTabOpensEachToolAfterItsChecksAndTheToolShowsItsInstructions() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeasureToolFragment tab = (MeasureToolFragment) ToolListTest.showTab(host, new ToolFragmentModule(), "QFQ_MEASURE_TOOL");
        host.findViewById(R.id.cl_ruler).performClick();
        assertEquals(1, shadowOf(host).getNextStartedActivity().getIntExtra("toolType", -1));
        // the protractor needs the camera: the permission guide shows first
        host.findViewById(R.id.cl_protractor).performClick();
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        assertTrue(tab.getChildFragmentManager().getFragments().get(0) instanceof PermissionGuideDialog);

        RecyclerView grid = ToolListTest.laidOut(host.findViewById(R.id.rv_more_tool));
        grid.findViewHolderForAdapterPosition(5).itemView.performClick();   // plumb line: no rotation sensor
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals(host.getString(R.string.pub_identify_sensor_unable_toast),
                ((TextView) toast.findViewById(android.R.id.message)).getText().toString());
        ToolListTest.laidOut(grid).findViewHolderForAdapterPosition(0).itemView.performClick();   // level
        Intent level = shadowOf(host).getNextStartedActivity();
        assertEquals(ToolContainerActivity.class.getName(), level.getComponent().getClassName());

        ToolContainerActivity page = Robolectric.buildActivity(ToolContainerActivity.class, level).setup().get();
        assertEquals(host.getString(R.string.pub_identify_gradienter), text(page, R.id.tv_title));
        page.findViewById(R.id.iv_instructions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tool = page.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        ToolInstructionsDialog dialog = (ToolInstructionsDialog) tool.getChildFragmentManager().getFragments().get(0);
        assertEquals(host.getString(R.string.pub_identify_gradienter_instruction_content),
                ((TextView) dialog.getDialog().findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void protractorPageMeasuresBetweenItsArmsOverThePreviewAndLocks() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ToolContainerActivity page = open(2);
        assertTrue(previewStarted(page));
        String degrees = page.getString(R.string.pub_identify_angle);
        assertEquals("90" + degrees, text(page, R.id.tv_angle));
        // a 400 x 600 dial turns about its left middle (0, 300); the second arm lies to the right
        View dial = page.findViewById(R.id.protractor_view);
        dial.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        dial.layout(0, 0, 400, 600);
        touch(dial, MotionEvent.ACTION_DOWN, 100, 300);
        touch(dial, MotionEvent.ACTION_MOVE, 100, 200);   // raised to 45 degrees from the first arm
        assertEquals("45" + degrees, text(page, R.id.tv_angle));
        page.findViewById(R.id.tv_status).performClick();
        assertEquals(page.getString(R.string.pub_identify_re_measure), text(page, R.id.tv_status));
    }

    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }

    /** The host's microphone: a steady amplitude of 3162, which is 20 * log10(3162) = 70 dB. */
    @Implements(MediaRecorder.class)
    public static class SteadyMicrophone extends ShadowMediaRecorder {
        @Implementation
        protected int getMaxAmplitude() {
            return 3162;
        }
    }

    @Test
    public void soundMeterShowsTheDecibelsOfTheMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ToolContainerActivity page = open(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        int db = Integer.parseInt(text(page, R.id.tv_decibel_value).replace("dB", ""));
        assertTrue(db + " dB", Math.abs(db - 70) <= 1);
        assertEquals("环境聒噪\n耳朵难受", text(page, R.id.tv_status));
    }

    /** A microphone whose recorder fails to stop, as a device's does when stopped right after it started. */
    @Implements(MediaRecorder.class)
    public static class ShortRecordingMicrophone extends SteadyMicrophone {
        static int released;

        @Implementation
        protected void stop() {
            throw new RuntimeException("stop failed");
        }

        @Implementation
        protected void release() {
            released++;
            super.release();
        }
    }

    @Test
    @Config(shadows = ShortRecordingMicrophone.class)
    public void aRecordingStoppedRightAfterItStartedStillFreesTheMicrophone() throws Exception {
        ShortRecordingMicrophone.released = 0;
        AudioRecorder recorder = new AudioRecorder();
        recorder.setOutputFile(File.createTempFile("sound", ".amr"));
        assertTrue(recorder.startRecording());
        recorder.stopRecording();
        assertEquals(1, ShortRecordingMicrophone.released);
    }

    /** The host's geocoder: one place, Hangzhou in Zhejiang, for the coordinates asked. */
    @Implements(Geocoder.class)
    public static class HangzhouGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            address.setAdminArea("Zhejiang");
            address.setLocality("Hangzhou");
            return Arrays.asList(address);
        }
    }

    @Test
    public void compassShowsHeadingAndTheAddressOfTheLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        ToolContainerActivity page = open(3);
        // lying flat, magnetic north along the phone's left edge: the top points east
        float[] gravity = {0f, 0f, 9.81f};
        float[] field = {-22f, 0f, -40f};
        for (int i = 0; i < 100; i++) {   // the page low-pass filters the readings
            send(Sensor.TYPE_ACCELEROMETER, gravity);
            send(Sensor.TYPE_MAGNETIC_FIELD, field);
        }
        float[] r = new float[9];
        float[] o = new float[3];
        SensorManager.getRotationMatrix(r, null, gravity, field);
        SensorManager.getOrientation(r, o);
        int heading = (int) ((Math.toDegrees(o[0]) + 360) % 360);
        assertTrue(heading >= 89 && heading <= 90);
        assertEquals(heading + page.getString(R.string.pub_identify_angle) + "东", text(page, R.id.tv_data));

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        shadowOf(locations).simulateLocation(fix);
        for (int i = 0; i < 50 && !text(page, R.id.tv_location).equals("ZhejiangHangzhou"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals("ZhejiangHangzhou", text(page, R.id.tv_location));
    }

    @Test
    public void plumbLineShowsTheRollOverTheCameraPreview() {
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ToolContainerActivity page = open(9);
        assertTrue(previewStarted(page));
        // held upright (turned 90 degrees about x), then leaning 20 degrees sideways (about the screen normal)
        double half = Math.toRadians(90) / 2;
        double lean = Math.toRadians(20) / 2;
        float[] q = multiply(new double[]{Math.cos(half), Math.sin(half), 0, 0}, new double[]{Math.cos(lean), 0, 0, Math.sin(lean)});
        send(Sensor.TYPE_ROTATION_VECTOR, q[1], q[2], q[3], q[0]);
        assertEquals("-20" + page.getString(R.string.pub_identify_angle), text(page, R.id.tv_value));
        assertEquals(20f, page.findViewById(R.id.plumb_line_view).getRotation(), 0.5f);
    }

    private static float[] multiply(double[] a, double[] b) {
        return new float[]{
                (float) (a[0] * b[0] - a[1] * b[1] - a[2] * b[2] - a[3] * b[3]),
                (float) (a[0] * b[1] + a[1] * b[0] + a[2] * b[3] - a[3] * b[2]),
                (float) (a[0] * b[2] - a[1] * b[3] + a[2] * b[0] + a[3] * b[1]),
                (float) (a[0] * b[3] + a[1] * b[2] - a[2] * b[1] + a[3] * b[0])};
    }

    @Test
    public void magnifierStartsTheCameraPreviewOnceTheCameraIsAllowed() {
        ToolContainerActivity refused = open(11);
        assertTrue(!previewStarted(refused));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ToolContainerActivity page = open(11);
        assertTrue(previewStarted(page));
        assertEquals(View.GONE, page.findViewById(R.id.tv_authorize).getVisibility());
    }

    @Test
    public void flashlightSwitchesTheTorchOfTheBackCamera() {
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", back);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);

        ToolContainerActivity page = open(10);
        page.findViewById(R.id.rl_flashlight).performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_on).getVisibility());
        SystemClock.sleep(1000);
        page.findViewById(R.id.rl_flashlight).performClick();
        assertTrue(!shadowOf(cameras).getTorchMode("0"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_off).getVisibility());
    }
}
