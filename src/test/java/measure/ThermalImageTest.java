package measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.core2.FeatureNavigator;
import app.identify.feature.ui.feature.result.thermal.ThermalImageActivity;

/** Thermal image (feature 14): a camera picture becomes a false-colour picture by its brightness. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThermalImageTest {

    @Test
    public void darkTurnsBlueAndBrightTurnsRed() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().encode("SHOW_THERMAL_IMAGE_GUIDE", false);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FeatureNavigator.getInstance().openFunction(home, 14);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ThermalImageActivity.class.getName(), opened.getComponent().getClassName());
        ThermalImageActivity page = Robolectric.buildActivity(ThermalImageActivity.class, opened).setup().get();

        // A frame whose left half is black and right half white.
        Bitmap frame = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.BLACK);
        canvas.clipRect(20, 0, 40, 20);
        canvas.drawColor(Color.WHITE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        page.decodeCapturedFrame(jpeg.toByteArray(), 0);

        Field captured = ThermalImageActivity.class.getDeclaredField("capturedBitmap");
        captured.setAccessible(true);
        Bitmap shown = null;
        for (int i = 0; i < 100 && shown == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            shown = (Bitmap) captured.get(page);
        }
        assertNotNull(shown);
        int dark = shown.getPixel(5, 10);
        int bright = shown.getPixel(35, 10);
        assertEquals(0, Color.red(dark));
        assertEquals(true, Color.blue(dark) > 100);
        assertEquals(true, Color.red(bright) > 100);
        assertEquals(0, Color.blue(bright));
    }
}
