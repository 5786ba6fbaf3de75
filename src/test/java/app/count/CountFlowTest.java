package app.count;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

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

import ads.core.SdkInfo;
import ads.core.ServiceManager;
import ads.core.VideoCache;
import app.count.crop.CountCameraActivity;
import app.count.crop.CountCropActivity;
import app.count.crop.CountResultActivity;
import com.obnevia.module.ui.module.dialog.count.RecountDialog;
import app.core2.FeatureNavigator;
import app.core2.HistoryManager;
import app.core2.VipStatusManager;
import app.identify.module.feature.module.ui.loading.LoadingDialogFragment;
import app.identify.module.ui.module.dialog.RewardAdTipDialog;
import app.model.bean.VipInfo;
import app.interceptor.HeaderInterceptor;
import app.model.LocationBean;
import app.model2.CountObjectHistory;
import app.util5.ValueStore;
import com.scan.omnimeasure.R;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.AccessToken;
import server.LocalServer;
import start.StartDriver;

/**
 * The count job from feature 1202 on the home screen to the saved count: a picture chosen from the
 * album opens the crop screen, "start count" sends the cropped picture to the detection stand-in,
 * the result screen shows the picture with one mark per object found and the type's unit, and a
 * tap on "save" keeps the count with its marks in the history, once. An empty picture is counted
 * as 0; a failed detection opens the result screen in its error state, which offers the recount
 * dialog. With ads on, "start count" first asks for a reward video (every third count) unless the
 * user is VIP.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CountFlowTest {
    private static boolean adsOn;

    @Before
    public void setUp() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        String base = LocalServer.start();
        // the host's SDK info: ads off unless a test turns them on
        adsOn = false;
        ServiceManager.getInstance().registerService(SdkInfo.class, (SdkInfo) Proxy.newProxyInstance(
                SdkInfo.class.getClassLoader(), new Class<?>[]{SdkInfo.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? adsOn && method.getName().equals("isEnabled")
                        : method.getReturnType() == int.class ? 0 : method.getReturnType() == long.class ? 0L : null));
        // the count token as the app keeps it after Baidu/GetAccessToken?type=3
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor()).build();
        try (Response r = client.newCall(new Request.Builder().url(base + "Baidu/GetAccessToken?type=3").get().build()).execute()) {
            JsonObject model = new Gson().fromJson(r.body().string(), JsonObject.class).getAsJsonObject("");
            AccessToken token = new AccessToken();
            token.setExpiresIn(model.get("expires_in").getAsInt());
            token.setAccess_token(model.get("access_token").getAsString());
            MMKV.defaultMMKV().encode("COUNT_OBJECT_TOKEN_KEY", GsonUtils.toJson(token));
        }
        HistoryManager.getInstance().setSession(null);
        HistoryManager.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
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

    /** A white picture with this many dark sticks' ends in its middle. */
    private static File photo(int objects) {
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        for (int i = 0; i < objects; i++) {
            float left = 120 + (i % 3) * 60;
            float top = 140 + (i / 3) * 60;
            canvas.drawRect(left, top, left + 30, top + 30, paint);
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "album/photo" + objects + ".jpg");
        assertTrue(ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG));
        return file;
    }

    /** The count screen, the album's answer, the crop screen and its "start count": the result screen's intent. */
    private Intent countFromAlbum(File picture) throws Exception {
        return startCount(cropFromAlbum(picture));
    }

    private CountCropActivity cropFromAlbum(File picture) {
        // feature 1202 (bamboo sticks) from the home screen sets the count type and opens the count screen
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FeatureNavigator.getInstance().openFeature(home, 1202);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(CountCameraActivity.class.getName(), opened.getComponent().getClassName());
        CountCameraActivity camera = Robolectric.buildActivity(CountCameraActivity.class, opened).setup().get();
        camera.findViewById(R.id.ll_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(4000, pick.requestCode);
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent toCrop = shadowOf(camera).getNextStartedActivity();
        assertEquals(CountCropActivity.class.getName(), toCrop.getComponent().getClassName());
        assertEquals(1202, toCrop.getIntExtra("countTypeId", 0));
        assertEquals(Intent.ACTION_PICK, shadowOf(camera).getNextStartedActivity().getAction()); // the album, answered above

        CountCropActivity crop = Robolectric.buildActivity(CountCropActivity.class, toCrop).setup().get();
        ShadowLooper.idleMainLooper();
        return crop;
    }

    /** "Start count" on the crop screen: the result screen's intent once the detection answered. */
    private static Intent startCount(CountCropActivity crop) throws Exception {
        crop.findViewById(R.id.tv_start_count).performClick();
        Intent toResult = null;
        for (int i = 0; i < 500 && toResult == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            Intent next = shadowOf(crop).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && CountResultActivity.class.getName().equals(next.getComponent().getClassName())) {
                toResult = next;
            }
        }
        assertNotNull(toResult);
        return toResult;
    }

    @Test
    public void objectsInThePictureAreCountedAndTheCountSaved() throws Exception {
        Intent toResult = countFromAlbum(photo(5));
        assertTrue(!toResult.getBooleanExtra("isError", true));
        List<?> marks = (List<?>) ValueStore.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST");
        assertEquals(5, marks.size());

        CountResultActivity result = Robolectric.buildActivity(CountResultActivity.class, toResult).setup().get();
        assertEquals("5", ((TextView) result.findViewById(R.id.tv_count_number)).getText().toString());
        assertEquals(result.getString(R.string.pub_identify_unit_root), ((TextView) result.findViewById(R.id.tv_count_unit)).getText().toString());
        assertTrue(result.findViewById(R.id.iv_result).getHeight() > 0); // the picture with its marks shows
        StartDriver.touch(result.findViewById(R.id.ll_save));
        waitFor(() -> HistoryManager.getInstance().getCountObjectGroups() != null);
        List<CountObjectHistory> records = HistoryManager.getInstance().getCountObjectGroups().get(0).getItems();
        CountObjectHistory saved = records.get(0);
        assertEquals(1202, saved.getIndex());
        assertEquals(5, saved.getItems().size());
        LocationBean first = (LocationBean) marks.get(0);
        assertEquals(first.getLeft(), saved.getItems().get(0).getLeft());
        // a second tap stores nothing more
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        result.findViewById(R.id.ll_save).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, HistoryManager.getInstance().getCountObjectGroups().get(0).getItems().size());
    }

    @Test
    public void anEmptyPictureCountsNothing() throws Exception {
        Intent toResult = countFromAlbum(photo(0));
        CountResultActivity result = Robolectric.buildActivity(CountResultActivity.class, toResult).setup().get();
        assertNotNull(result);
        assertEquals("0", ((TextView) result.findViewById(R.id.tv_count_number)).getText().toString());
    }

    @Test
    public void aFailedDetectionOffersTheRecount() throws Exception {
        AccessToken unknown = new AccessToken();
        unknown.setExpiresIn(3600);
        unknown.setAccess_token("unknown");
        MMKV.defaultMMKV().encode("COUNT_OBJECT_TOKEN_KEY", GsonUtils.toJson(unknown));
        Intent toResult = countFromAlbum(photo(3));
        assertTrue(toResult.getBooleanExtra("isError", false));
        CountResultActivity result = Robolectric.buildActivity(CountResultActivity.class, toResult).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull(result.getSupportFragmentManager().findFragmentByTag("reCountDialogFragment"));
    }

    @Test
    public void anUnreachableDetectionStillOpensTheResultScreen() throws Exception {
        CountCropActivity crop = cropFromAlbum(photo(3));
        LocalServer.stop();
        assertTrue(startCount(crop).getBooleanExtra("isError", false));
    }

    @Test
    public void theRewardGateAsksForAVideoUnlessTheUserIsVip() throws Exception {
        adsOn = true;
        // the host's video cache: the gate asks it to fetch the reward video ahead
        ServiceManager.getInstance().registerService(VideoCache.class, (VideoCache) Proxy.newProxyInstance(
                VideoCache.class.getClassLoader(), new Class<?>[]{VideoCache.class}, (proxy, method, args) -> null));
        MMKV.defaultMMKV().encode("count_number_of_use", 0);
        CountCropActivity crop = cropFromAlbum(photo(2));
        crop.findViewById(R.id.tv_start_count).performClick();
        ShadowLooper.idleMainLooper();
        RewardAdTipDialog gate = (RewardAdTipDialog) crop.getSupportFragmentManager().findFragmentByTag("RewardAdTipDialog");
        assertNotNull(gate);
        gate.rootView.findViewById(R.id.tv_think_again).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(crop).getNextStartedActivity());

        VipInfo vip = new VipInfo();
        vip.setVip(true);
        vip.setValidTime(3600);
        VipStatusManager.getInstance().updateUserDetail(vip);
        try {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertNotNull(startCount(crop));
            assertEquals(2, ((List<?>) ValueStore.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST")).size());
        } finally {
            VipStatusManager.getInstance().updateUserDetail(new VipInfo());
        }
    }

    @Test
    public void aRecountOfDumplingsCountsThePictureAgain() throws Exception {
        Intent toResult = new Intent(RuntimeEnvironment.getApplication(), CountResultActivity.class)
                .putExtra("originalFilePath", photo(2).getPath()).putExtra("countTypeId", 1204).putExtra("isError", true);
        CountResultActivity result = Robolectric.buildActivity(CountResultActivity.class, toResult).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecountDialog recount = (RecountDialog) result.getSupportFragmentManager().findFragmentByTag("reCountDialogFragment");
        recount.rootView.findViewById(R.id.tv_recount).performClick();
        TextView number = result.findViewById(R.id.tv_count_number);
        waitFor(() -> "2".equals(number.getText().toString()));
        for (Fragment shown : result.getSupportFragmentManager().getFragments()) {
            assertTrue(!(shown instanceof LoadingDialogFragment));
        }
    }
}
