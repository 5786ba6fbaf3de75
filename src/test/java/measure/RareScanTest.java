package measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import app.core2.FeatureNavigator;
import app.core2.HistoryManager;
import app.scan.redenvelope.RareScanActivity;
import com.scan.omnimeasure.R;
import server.LocalServer;
import start.StartDriver;

/**
 * Rare-item scan (feature 13): a picture from the album is searched, the box opens, the picture is
 * recognised by the AI stand-in and the first scan always finds a rare item; claiming it asks to
 * bind Alipay, and the sign-in stand-in binds nothing, so the bind dialog stays and no award comes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RareScanTest {

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static DialogFragment dialog(FragmentActivity page, String tag) {
        return (DialogFragment) page.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void firstScanFindsARareItemAndTheBindBindsNothing() throws Exception {
        LocalServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        MMKV.initialize(RuntimeEnvironment.getApplication());
        HistoryManager.getInstance().setSession(null);
        HistoryManager.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 60, 40));
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "album/thing.jpg");
        assertTrue(ImageUtils.save(bitmap, photo, Bitmap.CompressFormat.JPEG));

        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FeatureNavigator.getInstance().openFeature(home, 13);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(RareScanActivity.class.getName(), opened.getComponent().getClassName());
        RareScanActivity page = Robolectric.buildActivity(RareScanActivity.class, opened).setup().get();
        assertNotNull(dialog(page, "rareScanTip"));

        page.findViewById(R.id.ll_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(4000, pick.requestCode);
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // compressed, searched (2 s), then the box opens by itself (3 s) and the picture is recognised
        waitFor(() -> dialog(page, "rareItem") != null);
        TextView name = dialog(page, "rareItem").getDialog().findViewById(R.id.tv_name);
        assertFalse(name.getText().toString().isEmpty());
        assertEquals(1, HistoryManager.getInstance().getRareHistoryDao().loadAll().size());

        // the item card opens the item's info and accept claims it, each touched at its centre
        DialogFragment item = dialog(page, "rareItem");
        StartDriver.touch(item.getDialog().findViewById(R.id.cl_item_info));
        assertNotNull(item.getChildFragmentManager().findFragmentByTag("itemInfo"));
        StartDriver.touch(item.getDialog().findViewById(R.id.tv_accept));
        DialogFragment bind = dialog(page, "bindAlipay");
        assertNotNull(bind);
        bind.getDialog().findViewById(R.id.tv_bind).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(bind.isAdded());
        assertEquals(null, dialog(page, "awardSuccess"));
    }

    @Test
    public void scanWithoutAPictureStartsNoSearch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MMKV.initialize(RuntimeEnvironment.getApplication());
        RareScanActivity page = Robolectric.buildActivity(RareScanActivity.class).setup().get();
        page.findViewById(R.id.ll_scan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, dialog(page, "searchLoading"));
    }
}
