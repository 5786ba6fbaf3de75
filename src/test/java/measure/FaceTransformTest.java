package measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.tencent.mmkv.MMKV;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import api.error.ApiError;
import app.client.feature.filescan.FakeMediaStore;
import app.core2.ApiRequester;
import app.core2.FeatureNavigator;
import app.module.identify.bean.api.TransformResult;
import app.transform.camera.TransformCameraActivity;
import app.transform.camera.TransformResultActivity;
import callback.ResultCallback;
import com.scan.omnimeasure.R;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.api.HeaderInfo;
import request.RequestToken;
import server.LocalServer;
import start.StartDriver;

/**
 * Face transform (features 9 and 10): a picture from the album goes, signed by the backend
 * stand-in, to the face stand-in; the result screen opens on the picture it made (cartoon: colours
 * flattened to the middle of their bands; age 60, the default: greyed), and a tap on Save puts it
 * into the album.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceTransformTest {

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void anEmptyAnswerOrAFailedCallReachesTheCallersErrorPath() throws Exception {
        HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        empty.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        empty.start();
        List<String> replies = new ArrayList<>();
        ResultCallback<TransformResult> callback = new ResultCallback<TransformResult>() {
            @Override public void onSuccess(TransformResult data) { replies.add("success"); }
            @Override public void onError(ApiError error) { replies.add(error.getCode()); }
        };
        HeaderInfo headers = new HeaderInfo("", "ft.tencentcloudapi.com", "", "", "2020-03-04", "ChangeAgePic", "");
        try {
            System.setProperty(LocalServer.SETTING, "http://127.0.0.1:" + empty.getAddress().getPort() + "/");
            ApiRequester.getInstance().sendRequest(headers, "{}", new RequestToken(), callback);
            for (int i = 0; i < 100 && replies.isEmpty(); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            System.clearProperty(LocalServer.SETTING);   // no server to call: the call fails
            ApiRequester.getInstance().sendRequest(headers, "{}", new RequestToken(), callback);
            for (int i = 0; i < 100 && replies.size() < 2; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
        } finally {
            empty.stop(0);
        }
        assertEquals(Arrays.asList("InvalidResponse", "RequestFailed"), replies);
    }

    @Test
    public void cartoonAndAgeComeBackFromTheFaceService() throws Exception {
        LocalServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        MMKV.initialize(RuntimeEnvironment.getApplication());
        Bitmap bitmap = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(150, 100, 20));
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "album/face.jpg");
        assertTrue(ImageUtils.save(bitmap, photo, Bitmap.CompressFormat.JPEG));
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        for (int feature : new int[]{10, 9}) {
            FeatureNavigator.getInstance().openFeature(home, feature);
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(TransformCameraActivity.class.getName(), opened.getComponent().getClassName());
            TransformCameraActivity page = Robolectric.buildActivity(TransformCameraActivity.class, opened).setup().get();
            page.findViewById(R.id.iv_album).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
            assertEquals(4000, pick.requestCode);
            shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

            Intent result = null;
            for (int i = 0; i < 300 && result == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                Intent next = shadowOf(page).getNextStartedActivity();
                if (next != null && next.getComponent() != null
                        && TransformResultActivity.class.getName().equals(next.getComponent().getClassName())) {
                    result = next;
                }
            }
            assertNotNull(result);
            assertEquals(feature, result.getIntExtra("typeId", -1));
            TransformResultActivity shown = Robolectric.buildActivity(TransformResultActivity.class, result).setup().get();
            assertTrue(shown.findViewById(R.id.iv_result).getHeight() > 0);

            Bitmap made;
            try (Response r = new OkHttpClient().newCall(new Request.Builder().url(result.getStringExtra("resultUrl")).build()).execute()) {
                made = BitmapFactory.decodeStream(r.body().byteStream());
            }
            int pixel = made.getPixel(made.getWidth() / 2, made.getHeight() / 2);
            if (feature == 10) {
                assertEquals(Color.rgb(160, 96, 32), pixel);
                // a tap on Save puts the picture the service made into the album
                Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
                StartDriver.touch(shown.findViewById(R.id.tv_save));
                String inAlbumPath = null;
                for (int i = 0; i < 100 && inAlbumPath == null; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(20);
                    try (Cursor saved = shown.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
                        inAlbumPath = saved.moveToFirst() ? saved.getString(saved.getColumnIndex("_data")) : null;
                    }
                }
                Bitmap inAlbum = BitmapFactory.decodeFile(inAlbumPath);
                assertEquals(160, Color.red(inAlbum.getPixel(inAlbum.getWidth() / 2, inAlbum.getHeight() / 2)), 8);
            } else {
                assertTrue(Color.red(pixel) - Color.blue(pixel) < 60); // greyed from 130 apart
            }
        }
    }
}
