package measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.DialogFragment;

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

import app.client.feature.filescan.FakeMediaStore;
import app.core2.FeatureNavigator;
import app.identify.feature.ui.feature.result.thermal.ThermalImageActivity;
import app.identify.feature.ui.feature.result.thermal.ThermalTipActivity;
import com.scan.omnimeasure.R;

/**
 * Thermal image (feature 14), opened from its guide and the reward tip: a camera frame becomes a false-colour picture by
 * its brightness, and "save" puts it in the album.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThermalImageTest {

    @Test
    public void darkTurnsBlueAndBrightTurnsRedAndIsSaved() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FeatureNavigator.getInstance().openFeature(home, 14);
        shadowOf(Looper.getMainLooper()).idle();
        dialog(home, "thermalImageGuide").findViewById(R.id.tv_experience).performClick();
        // with ads on, the tip screen asks for a reward video first
        Intent tip = shadowOf(home).getNextStartedActivity();
        assertEquals(ThermalTipActivity.class.getName(), tip.getComponent().getClassName());
        ThermalTipActivity tipPage = Robolectric.buildActivity(ThermalTipActivity.class, tip).setup().get();
        tipPage.findViewById(R.id.tv_watch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(tipPage).getNextStartedActivity();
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

        // the album as a media store that takes any image type (the host's own takes no "image/*")
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        dialog(page, "savePicTips").findViewById(R.id.tv_save).performClick();
        try (Cursor saved = page.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertTrue(saved.moveToFirst());
            assertTrue(saved.getString(saved.getColumnIndex(MediaStore.Images.Media.RELATIVE_PATH)).endsWith("热成像"));
            Bitmap inAlbum = BitmapFactory.decodeFile(saved.getString(saved.getColumnIndex("_data")));
            assertTrue(Color.red(inAlbum.getPixel(35, 10)) > 100);
        }
    }

    private static Dialog dialog(FragmentActivity activity, String tag) {
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }
}
