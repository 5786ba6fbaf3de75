package app.identify.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.identify.module.feature.module.ui.loading.LoadingDialogFragment;
import app.identify.module.ui.module.page.ScanAuditFragment;
import app.transform.camera.TransformCameraActivity;
import com.app.identify.ui.identify.home.audit.IdentifyAiAuditFragment;
import com.app.identify.ui.identify.home.audit.IdentifyAuditFragment;
import com.obnevia.module.ui.module.dialog.general.IdentifyLoadingDialog;
import com.scan.omnimeasure.R;
import server.LocalServer;
import start.StartData;
import start.StartDriver;

/**
 * The store-review tabs: the config's turn 0 puts the app in review mode, so MainActivity builds
 * verifyBottomNavigationList (StartData.components); each tab opens its camera and, from a gallery picture, its result.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewTabsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StartDriver driver;

    @After
    public void stop() {
        StartData.stop();
        System.clearProperty(LocalServer.SETTING);
    }

    /** Starts the app in review mode and selects the tab with this title; returns its fragment. */
    private <T extends Fragment> T openTab(String title, Class<T> type) throws Exception {
        StartData.use(StartData::components);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        driver = new StartDriver(null, false);
        Activity main = driver.run(StartData::agree, 20);
        assertEquals("app.main.module.ui.MainActivity", main.getClass().getName());
        assertTrue(StartDriver.tapText(main, title));
        StartDriver.settle();
        T found = find(((FragmentActivity) main).getSupportFragmentManager().getFragments(), type);
        assertNotNull(type.getSimpleName() + " in " + driver.record(main).fragments, found);
        return found;
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager().getFragments(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Answers the camera page's gallery pick (request 4000) with a green picture. */
    private void pickPicture(Activity camera) throws Exception {
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(4000, pick.requestCode);
        File photo = new File(app.getCacheDir(), "leaf.jpg");
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    private boolean reached(Class<?> type) {
        for (StartDriver.Screen screen : driver.screens) {
            if (type.isInstance(screen.activity)) {
                return true;
            }
        }
        return false;
    }

    @Test
    @Config(instrumentedPackages = "start.components")
    public void identifyTabOpensItsCameraAndTheResult() throws Exception {
        IdentifyAuditFragment tab = openTab("识别", IdentifyAuditFragment.class);
        tab.getView().findViewById(R.id.tv_identify).performClick();
        Activity camera = driver.follow(null, 10);
        assertTrue(camera instanceof IdentifyCameraActivity2);
        assertEquals(5, camera.getIntent().getIntExtra("IDENTIFY_TYPE", -1));
        camera.findViewById(R.id.iv_album).performClick();
        pickPicture(camera);
        driver.follow(null, 10);
        assertTrue(reached(AuditIdentifyResultActivity.class));
    }

    @Test
    @Config(instrumentedPackages = "start.components")
    public void scanTabOpensItsCameraAndTheResult() throws Exception {
        ScanAuditFragment tab = openTab("扫描", ScanAuditFragment.class);
        // the first entry, touched where it shows
        assertTrue(StartDriver.tapText(tab.getActivity(), tab.getString(R.string.pub_identify_identify_goods)));
        StartDriver.settle();
        Fragment tip = find(tab.getChildFragmentManager().getFragments(), app.identify.core.feature.module.ui.permission.PermissionTipDialog.class);
        assertNotNull(tip);
        tip.getView().findViewById(R.id.tv_operation).performClick();
        Activity camera = driver.follow(null, 10);
        assertTrue(camera instanceof IdentifyCameraActivity);
        camera.findViewById(R.id.album_button).performClick();
        pickPicture(camera);
        StartDriver.settle();
        View confirm = camera.findViewById(R.id.crop_container).findViewById(R.id.tv_confirm);
        confirm.performClick();
        driver.follow(null, 10);
        assertTrue(reached(AuditScanResultActivity.class));
    }

    /** The camera preview has asked for its surface (it opens the camera once the surface exists). */
    private static boolean previewStarted(Activity page) {
        TextureView preview = (TextureView) ((ViewGroup) page.findViewById(R.id.camera_view)).getChildAt(0);
        return preview.getSurfaceTextureListener() != null;
    }

    @Test
    public void cameraPagesRunTheirPreviewWhileShown() {
        // the preview runs from onResume (the take-photo button takes the shot, which needs a camera)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(previewStarted(Robolectric.buildActivity(IdentifyCameraActivity.class).setup().get()));
        assertTrue(previewStarted(Robolectric.buildActivity(IdentifyCameraActivity2.class,
                new Intent(app, IdentifyCameraActivity2.class).putExtra("IDENTIFY_TYPE", 5)).setup().get()));
    }

    /** No token kept, and nothing answers at the backend's address (no network). */
    private void offline() throws Exception {
        StartDriver.installProviders();
        System.setProperty(LocalServer.SETTING, "http://127.0.0.1:9/");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** Waits for the token fetch to fail: its error is toasted. */
    private static void tokenFetchFailed() {
        for (int i = 0; i < 10 && ShadowToast.getLatestToast() == null; i++) {
            StartDriver.settle();
        }
        TextView said = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertTrue(said.getText().toString(), said.getText().toString().contains("127.0.0.1:9"));
    }

    /** A loading dialog of the page (its base's or its own) is still on screen. */
    private static boolean loadingShown(FragmentActivity page) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if ((fragment instanceof LoadingDialogFragment || fragment instanceof IdentifyLoadingDialog) && fragment.isAdded()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void scanCameraClosesItsLoadingWhenTheTokenCannotBeFetched() throws Exception {
        offline();
        IdentifyCameraActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class).setup().get();
        camera.findViewById(R.id.album_button).performClick();
        pickPicture(camera);
        StartDriver.settle();
        camera.findViewById(R.id.crop_container).findViewById(R.id.tv_confirm).performClick();
        tokenFetchFailed();
        assertFalse(loadingShown(camera));
    }

    @Test
    public void identifyCameraClosesItsLoadingWhenTheTokenCannotBeFetched() throws Exception {
        offline();
        IdentifyCameraActivity2 camera = Robolectric.buildActivity(IdentifyCameraActivity2.class,
                new Intent(app, IdentifyCameraActivity2.class).putExtra("IDENTIFY_TYPE", 5)).setup().get();
        camera.findViewById(R.id.iv_album).performClick();
        pickPicture(camera);
        tokenFetchFailed();
        assertFalse(loadingShown(camera));
    }

    @Test
    @Config(instrumentedPackages = "start.components")
    public void aiTabOpensTheTransformCamera() throws Exception {
        IdentifyAiAuditFragment tab = openTab("变脸", IdentifyAiAuditFragment.class);
        tab.getView().findViewById(R.id.iv_change_age).performClick();
        Activity camera = driver.follow(null, 10);
        assertTrue(camera instanceof TransformCameraActivity);
        assertEquals(9, camera.getIntent().getIntExtra("IDENTIFY_TYPE", -1));
    }
}
