package measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import app.core2.FeatureNavigator;
import app.measure.result.MeasureErrorActivity;
import app.measure.result.MeasureResultActivity;
import app.module.identify.feature.identify.measure.ui.MeasureActivity;
import com.scan.omnimeasure.R;

/**
 * Height/distance measure (feature 7): the camera height entered on the measure screen and the tilt
 * angles from the sensors give distance and height, shown on the result screen, which leads to the
 * usual errors and their pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasureRuleTest {

    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);

    /** Bottom at 60° and top 30° above the horizon (120°, past the 90° limit) from 170 cm. */
    @Test
    public void anglesPastTheHorizonAddToTheCameraHeight() {
        Intent result = measure("170", 60, 120);
        // distance = tan(60°) x 1.70 = 2.94 m; height = 1.70 + tan(30°) x 2.94 = 3.40 m
        assertEquals("2.94" + RuntimeEnvironment.getApplication().getString(R.string.pub_identify_meter_unit),
                result.getStringExtra("measureDistance"));
        MeasureResultActivity shown = Robolectric.buildActivity(MeasureResultActivity.class, result).setup().get();
        assertEquals("3.4", ((TextView) shown.findViewById(R.id.tv_value)).getText().toString());

        // "result wrong?" lists the usual errors; a caption opens its picture
        shown.findViewById(R.id.ll_error).performClick();
        MeasureErrorActivity errors = Robolectric.buildActivity(MeasureErrorActivity.class,
                shadowOf(shown).getNextStartedActivity()).setup().get();
        RecyclerView list = errors.findViewById(R.id.rv_content);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(4, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.tv_caption).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(errors.getSupportFragmentManager().findFragmentByTag("measureErrorPic"));
    }

    /** Below the horizon the aim point lies under the camera: 80° from the default 160 cm (field left empty). */
    @Test
    public void anglesBelowTheHorizonSubtractFromTheCameraHeight() {
        Intent result = measure("", 45, 80);
        // distance = tan(45°) x 1.60 = 1.60 m; height = 1.60 - tan(10°) x 1.60 = 1.32 m
        assertEquals("1.32", result.getStringExtra("measureHeight"));
    }

    private Intent measure(String bodyHeight, float bottomAngle, float topAngle) {
        Context app = RuntimeEnvironment.getApplication();
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
        MMKV.initialize(app);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FeatureNavigator.getInstance().openFeature(home, 7);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(MeasureActivity.class.getName(), opened.getComponent().getClassName());

        MeasureActivity page = Robolectric.buildActivity(MeasureActivity.class, opened).setup().get();
        // the adapter's ConstraintSet hides the first step's line to its left
        View firstStep = ((RecyclerView) page.findViewById(R.id.rv_step)).getChildAt(0);
        assertEquals(View.INVISIBLE, firstStep.findViewById(R.id.left_line).getVisibility());
        page.findViewById(R.id.ll_body_height).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog heightDialog = ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("bodyHeight")).getDialog();
        ((EditText) heightDialog.findViewById(R.id.et_height)).setText(bodyHeight);
        heightDialog.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the height was taken", heightDialog.isShowing());
        tapConfirm(page); // aim icon gives way to the guide lines
        tapConfirm(page);
        tilt(sensors, bottomAngle);
        tapConfirm(page);
        tilt(sensors, topAngle);

        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(MeasureResultActivity.class.getName(), result.getComponent().getClassName());
        return result;
    }

    private void tapConfirm(MeasureActivity page) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        page.findViewById(R.id.iv_confirm).performClick();
    }

    /** Phone upright with the camera turned by the angle from straight down (0° = facing down). */
    private void tilt(ShadowSensorManager sensors, float angleFromDown) {
        double a = Math.toRadians(angleFromDown);
        float g = SensorManager.STANDARD_GRAVITY;
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{0f, (float) (g * Math.sin(a)), (float) (g * Math.cos(a))}).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer)
                .setValues(new float[]{0f, 20f, -40f}).build());
    }
}
