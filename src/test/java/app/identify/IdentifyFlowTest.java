package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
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
import org.robolectric.shadows.ShadowToast;

import app.client.feature.filescan.FakeMediaStore;
import app.core2.FeatureNavigator;
import app.core2.HistoryManager;
import app.identify.album.OcrCaptureActivity;
import app.identify.album.OcrResultActivity;
import app.identify.album.SelectAlbumActivity;
import app.identify.album.WordIdentifyActivity;
import app.identify.dialog.IdentifySaveCopyDialog;
import app.identify.dialog.IdentifySaveSuccessDialog;
import app.identify.guide.IdentifyGuideView;
import app.identify.main.ui.tool.page.DailyToolFragment;
import app.identify.module.ui.module.dialog.RewardAdTipDialog;
import app.identify.module.ui.module.page.IdentifyFragment;
import app.identify.module.ui.module.page.IdentifyFunctionFragment;
import app.identify.result.HistoryActivity;
import app.identify.result.HistoryDetailActivity;
import app.identify.result.IdentifyCameraActivity;
import app.identify.result.IdentifyResultActivity;
import app.identify.result.IdentifyResultActivity2;
import app.identify.result.PhotoViewActivity;
import app.identify.result.PictureIdentifyActivity;
import app.model2.HistoryDetail;
import app.module.identify.ui.identify.page.certificate.CertificateResultActivity;
import app.module.identify.ui.identify.page.certificate.CertificateScanActivity;
import app.util5.FileHelper;
import com.obmeren.identify.ui.export.dialog.ExportFormatDialog;
import com.scan.omnimeasure.R;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.AccessToken;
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
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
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

    /** Taps the album button and answers the album with this picture. */
    private static void pickFromAlbum(Activity screen, int albumButton, File picture) {
        screen.findViewById(albumButton).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(4000, pick.requestCode);
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowLooper.idleMainLooper();
    }

    private static void tapItem(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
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

    @Test
    public void pictureIdentifyPassesTheRewardGateAndShowsThePlant() throws Exception {
        File picture = albumPicture("leaf", 200, 200, Color.GREEN, 0);
        FeatureNavigator.getInstance().openFeature(home, 4);
        PictureIdentifyActivity camera = next(PictureIdentifyActivity.class);
        pickFromAlbum(camera, R.id.iv_album, picture);
        // crop mode: confirm is a touch at its centre
        StartDriver.touch(camera.findViewById(R.id.tv_confirm));
        // first use with ads on and no VIP: the reward gate counts down, then the video (ad stand-in) unlocks
        RewardAdTipDialog gate = (RewardAdTipDialog) camera.getSupportFragmentManager().findFragmentByTag("RewardAdTipDialog");
        assertNotNull(gate);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        IdentifyResultActivity2 result = next(IdentifyResultActivity2.class);
        assertTrue(((TextView) result.findViewById(R.id.tv_result_name)).getText().toString().endsWith("植物"));
        // the AI got the 200x200 picture less the crop frame's margin, not a strip of it
        Bitmap sent = BitmapFactory.decodeFile(FileHelper.getPicFile(camera).getPath());
        assertTrue(sent.getWidth() + "x" + sent.getHeight(), sent.getWidth() > 150 && sent.getHeight() > 150);
    }

    /** The older identify camera (type 5, animals) with a furry picture picked from the album. */
    private IdentifyCameraActivity animalPicked() throws Exception {
        File picture = albumPicture("fur", 200, 200, Color.rgb(140, 90, 40), 0);
        IdentifyCameraActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class,
                new Intent(home, IdentifyCameraActivity.class).putExtra("IDENTIFY_TYPE", 5)).setup().get();
        pickFromAlbum(camera, R.id.album_button, picture);
        return camera;
    }

    @Test
    public void olderIdentifyCameraShowsTheAnimalAndSavesIt() throws Exception {
        IdentifyCameraActivity camera = animalPicked();
        camera.findViewById(R.id.tv_confirm).performClick();
        IdentifyResultActivity result = next(IdentifyResultActivity.class);
        result.findViewById(R.id.iv_content).performClick();
        assertNotNull(next(PhotoViewActivity.class));
        result.findViewById(R.id.tv_copy_save).performClick();
        next(IdentifySaveSuccessDialog.class);
        HistoryDetail saved = HistoryManager.getInstance().getCreateDates().get(0).getItems().get(0);
        assertEquals(Integer.valueOf(5), saved.getType());
        assertTrue(saved.getItems().get(0).getCategory().endsWith("动物"));

        // the save/copy page with the extras the result screens give it: its save runs the video (ad stand-in) and answers "save"
        IdentifySaveCopyDialog saveCopy = Robolectric.buildActivity(IdentifySaveCopyDialog.class, new Intent(result, IdentifySaveCopyDialog.class)
                .putExtra("SAVE_OR_COPY_KEY", 2).putExtra("IDENTIFY_TYPE", 5)).setup().get();
        StartDriver.touch(saveCopy.findViewById(R.id.ll_save));
        waitFor(saveCopy::isFinishing);
        assertEquals(101, shadowOf(saveCopy).getResultCode());
    }

    @Test
    public void anUnreachableIdentifyServiceSaysTheRequestFailed() throws Exception {
        IdentifyCameraActivity camera = animalPicked();
        AccessToken token = new AccessToken(); // the image token as kept after an earlier fetch
        token.setExpiresIn(3600);
        token.setAccess_token("kept");
        MMKV.defaultMMKV().encode("IMG_TOKEN_KEY", GsonUtils.toJson(token));
        LocalServer.stop();
        camera.findViewById(R.id.tv_confirm).performClick();
        String failed = camera.getString(R.string.pub_identify_request_fail);
        waitFor(() -> ShadowToast.getLatestToast() != null && failed.equals(((TextView) ShadowToast.getLatestToast()
                .getView().findViewById(android.R.id.message)).getText().toString()));
    }

    @Test
    public void idCardScanFromTheDailyToolShowsItsFieldsUntilTheDailyLimit() throws Exception {
        File card = albumPicture("card", 316, 200, Color.WHITE, 2);
        DailyToolFragment tools = DailyToolFragment.newInstance();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
        RecyclerView grid = tools.getView().findViewById(R.id.rv_content);
        tapItem(grid, 3);
        CertificateScanActivity scan = next(CertificateScanActivity.class);
        pickFromAlbum(scan, R.id.album_button, card);
        CertificateResultActivity result = next(CertificateResultActivity.class);
        List<String> texts = new StartDriver(null, false).record(result).texts;
        // the card's fields by their names (the stand-in reads no text on the card)
        assertEquals(texts.toString(), 0, texts.indexOf("姓名"));
        assertTrue(texts.toString(), texts.contains("性别"));
        assertEquals(1, MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE"));

        // the day's uses are spent: the tool shows the limit instead of the scan
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 10);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        tapItem(grid, 3);
        ShadowLooper.idleMainLooper();
        assertNotNull(tools.getChildFragmentManager().findFragmentByTag("reachedLimit"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void cameraTipOpensTheToolTappedLast() throws Exception {
        // the tip for one tool closed, another tool tapped, the camera granted from the tip
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        DailyToolFragment tools = DailyToolFragment.newInstance();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
        RecyclerView grid = tools.getView().findViewById(R.id.rv_content);
        tapItem(grid, 1);
        ShadowLooper.idleMainLooper();
        tools.getChildFragmentManager().findFragmentByTag("permissionTip").getView().findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();
        tapItem(grid, 3);
        ShadowLooper.idleMainLooper();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tools.getChildFragmentManager().findFragmentByTag("permissionTip").getView().findViewById(R.id.tv_operation).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CertificateScanActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void idCardScanRunsItsCameraPreviewWhileShown() {
        // the preview runs from onResume (the take-photo button takes the shot, which needs a camera)
        CertificateScanActivity scan = Robolectric.buildActivity(CertificateScanActivity.class).setup().get();
        TextureView preview = (TextureView) ((ViewGroup) scan.findViewById(R.id.camera_view)).getChildAt(0);
        assertNotNull(preview.getSurfaceTextureListener());
    }

    @Test
    public void olderIdentifyCameraRunsItsPreviewAgainAfterAPause() {
        // paused and resumed without being stopped, as under a system prompt: the pause stopped the preview
        IdentifyCameraActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class,
                new Intent(home, IdentifyCameraActivity.class).putExtra("IDENTIFY_TYPE", 5)).setup().pause().resume().get();
        TextureView preview = (TextureView) ((ViewGroup) camera.findViewById(R.id.camera_view)).getChildAt(0);
        assertNotNull(preview.getSurfaceTextureListener());
    }

    @Test
    public void guideStepTwoDimsTheScreenAndLeavesItsTargetClear() {
        FrameLayout root = home.findViewById(android.R.id.content);
        View target = new View(home);
        FrameLayout.LayoutParams at = new FrameLayout.LayoutParams(80, 80);
        at.leftMargin = 40;
        at.topMargin = 200;
        root.addView(target, at);
        IdentifyGuideView guide = new IdentifyGuideView(home);
        guide.setOtherStepView(target);
        guide.setStepTwoView(target);
        guide.attachTo(root);
        guide.advanceStep(); // step 2: a hole around the target
        ShadowLooper.idleMainLooper();
        Rect hole = new Rect();
        target.getGlobalVisibleRect(hole);
        Bitmap shown = Bitmap.createBitmap(guide.getWidth(), guide.getHeight(), Bitmap.Config.ARGB_8888);
        guide.draw(new Canvas(shown));
        assertTrue(Color.alpha(shown.getPixel(guide.getWidth() - 5, guide.getHeight() - 5)) > 0);
        assertEquals(0, Color.alpha(shown.getPixel(hole.centerX(), hole.centerY())));
    }

    @Test
    public void savedRecordIsFoundOnTheHistoryScreenAndDeletedThere() throws Exception {
        // a record as the OCR result screen saves it
        String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        File page = albumPicture("saved", 300, 200, Color.WHITE, 1);
        HistoryManager.getInstance().getHistoryDao().insertOrReplace(new HistoryDetail(null, today, 2, page.getPath(), 0, "第1行 文字"));

        IdentifyFragment tab = IdentifyFragment.newInstance(2, null, false);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.getView().findViewById(R.id.ll_history_record).performClick();
        HistoryActivity history = next(HistoryActivity.class);
        RecyclerView days = history.findViewById(R.id.rv_content);
        waitFor(() -> days.findViewHolderForAdapterPosition(0) != null);
        View day = days.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(today, ((TextView) day.findViewById(R.id.tv_date)).getText().toString());
        tapItem(day.findViewById(R.id.rv_item), 0);
        HistoryDetailActivity detail = next(HistoryDetailActivity.class);
        waitFor(() -> new StartDriver(null, false).record(detail).texts.contains("第1行 文字"));

        detail.findViewById(R.id.tv_delete).performClick();
        waitFor(detail::isFinishing);
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_no_scan_record).getVisibility());
        assertTrue(HistoryManager.getInstance().getCreateDates().isEmpty());
    }

    @Test
    public void ocrExportConvertsThePageAndDownloadsTheDocument() throws Exception {
        // the export sheet as the OCR result's picture is handed to it (no screen of the app opens it)
        File page = albumPicture("export", 300, 200, Color.WHITE, 2);
        ExportFormatDialog export = new ExportFormatDialog();
        export.showExport(home.getSupportFragmentManager(), "export", null, true, page.getPath());
        ShadowLooper.idleMainLooper();
        tapItem(export.rootView.findViewById(R.id.rv_content), 2);
        export.rootView.findViewById(R.id.tv_export).performClick();
        // signed upload, progress asked until done, the text document downloaded into Download/<package>/
        waitFor(() -> export.getChildFragmentManager().findFragmentByTag("exportSuccess") != null);
        try (Cursor saved = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                new String[]{"_data", "_display_name"}, null, null, null)) {
            assertTrue(saved.moveToFirst());
            assertTrue(saved.getString(1).endsWith(".txt"));
            List<String> lines = Files.readAllLines(new File(saved.getString(0)).toPath());
            assertEquals(2, lines.size());
            assertTrue(lines.get(0).startsWith("第1行"));
        }
    }

    @Test
    public void styleFiveFeatureGridIsBuiltAgainWhenItsViewIsRecreated() {
        IdentifyFunctionFragment grid = IdentifyFunctionFragment.newInstance(5, "7,1,13,14", false);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        home.getSupportFragmentManager().beginTransaction().detach(grid).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(grid).commitNow();
        RecyclerView list = grid.getView().findViewById(R.id.rv_content);
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
