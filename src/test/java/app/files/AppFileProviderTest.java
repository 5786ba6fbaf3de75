package app.files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import ads.core.ServiceManager;
import app.core2.ImagePicker;
import app.ui.splash.service.DownloadService;
import server.LocalServer;
import app.client.common.provider.InitProvider;
import app.net.StubHelper;

/** The manifest's providers as the app's jobs use them: camera output, update install, shared files. */
@RunWith(RobolectricTestRunner.class)
// FileProvider keeps each authority's roots for the process: a process where each test uses one authority
@Config(instrumentedPackages = "components")
public class AppFileProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Creates the manifest's provider of this class, as Android does at process start. */
    private void create(Class<? extends ContentProvider> type) throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        for (ProviderInfo provider : info.providers) {
            if (provider.name.equals(type.getName())) {
                Robolectric.buildContentProvider(type).create(provider);
            }
        }
    }

    private byte[] read(Uri uri) throws Exception {
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    @Test
    public void cameraWritesThePhotoThroughTheFileProviderUri() throws Exception {
        create(AppFileProvider.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImagePicker.getInstance().captureImage(activity);
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(4001, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(app.getPackageName() + ".fileprovider", output.getAuthority());
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            out.write(new byte[]{1, 2, 3});
        }
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(ImagePicker.getInstance().getTempImageFile().toPath()));
    }

    @Test
    public void initProviderStartsTheServicesAndGivesTheUpdateItsInstallUri() throws Exception {
        create(InitProvider.class);
        assertSame(app, ServiceManager.getInstance().getApplication());
        // the update's url: the server stand-in's base, which answers with the config
        LocalServer.route("", "config");
        String base = LocalServer.start();
        try {
            Intent download = new Intent(app, DownloadService.class).putExtra("url", base);
            Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
            Intent install = null;
            for (int i = 0; i < 200 && install == null; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
                install = shadowOf(app).getNextStartedActivity();
            }
            assertEquals(app.getPackageName() + ".initprovider", install.getData().getAuthority());
            assertArrayEquals(Files.readAllBytes(new File(app.getCacheDir(), "update.apk").toPath()), read(install.getData()));
        } finally {
            LocalServer.stop();
        }
    }

    @Test
    public void stubProviderSharesAFile() throws Exception {
        create(StubHelper.class);
        File file = new File(app.getFilesDir(), "share.txt");
        Files.write(file.toPath(), new byte[]{7, 8});
        Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".stubprovider", file);
        assertArrayEquals(new byte[]{7, 8}, read(uri));
    }
}
