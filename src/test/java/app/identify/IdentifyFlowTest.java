package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.client.feature.filescan.FakeMediaStore;
import app.core2.FeatureNavigator;
import app.core2.HistoryManager;
import app.identify.album.OcrCaptureActivity;
import app.identify.album.OcrResultActivity;
import app.identify.album.SelectAlbumActivity;
import app.identify.album.WordIdentifyActivity;
import com.scan.omnimeasure.R;
import server.LocalServer;
import start.StartDriver;

/**
 * The identify jobs from the feature id, tab or tool that opens them to the result shown and saved:
 * the picture comes from the album (a file in the media store), the request goes to the AI
 * stand-in with the token the app fetches from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentifyFlowTest {
    private FragmentActivity home;

    @Before
    public void setUp() throws Exception {
        LocalServer.start();
        StartDriver.installProviders();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        HistoryManager.getInstance().setSession(null);
        HistoryManager.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        LocalServer.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A picture in the album: a white page with this many dark rows (lines of writing). */
    private static File albumPicture(String name, int width, int height, int background, int darkRows) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(background);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        for (int i = 0; i < darkRows; i++) {
            canvas.drawRect(10, 20 + i * 40, width - 10, 32 + i * 40, paint);
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "album/" + name + ".jpg");
        assertTrue(ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG));
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
        row.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, file.getName());
        row.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        return file;
    }

    /** The next activity of this type that the app started, built and shown. */
    private static <T extends Activity> T next(Class<T> type) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                started[0] = intent;
            }
            return started[0] != null;
        });
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    private static void tapItem(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void ocrReadsTheAlbumPictureAndSavesTheText() throws Exception {
        albumPicture("page", 300, 200, Color.WHITE, 3);
        FeatureNavigator.getInstance().openFeature(home, 2);
        OcrCaptureActivity capture = next(OcrCaptureActivity.class);
        capture.findViewById(R.id.iv_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(capture).getNextStartedActivityForResult();
        assertEquals(9000, pick.requestCode);
        SelectAlbumActivity album = Robolectric.buildActivity(SelectAlbumActivity.class, pick.intent).setup().get();
        tapItem(album.findViewById(R.id.rv_album), 0);
        album.findViewById(R.id.tv_import).performClick();
        assertEquals(9001, shadowOf(album).getResultCode());
        shadowOf(capture).receiveResult(pick.intent, 9001, shadowOf(album).getResultIntent());
        TextView complete = capture.findViewById(R.id.tv_complete);
        String onePicture = capture.getString(R.string.pub_identify_complete_count, 1);
        waitFor(() -> onePicture.equals(complete.getText().toString()));
        complete.performClick();

        WordIdentifyActivity identify = next(WordIdentifyActivity.class);
        identify.findViewById(R.id.tv_operation).performClick();
        OcrResultActivity result = next(OcrResultActivity.class);
        TextView text = result.findViewById(R.id.tv_content);
        assertEquals(3, text.getText().toString().trim().split("\n").length);
        result.findViewById(R.id.tv_save).performClick();
        waitFor(() -> HistoryManager.getInstance().getCreateDates() != null);
        assertEquals(text.getText().toString(), HistoryManager.getInstance().getCreateDates().get(0).getItems().get(0).getNote());
    }
}
