package app.count;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ads.core.SdkInfo;
import ads.core.ServiceManager;
import app.count.crop.CountResultActivity;
import app.core2.HistoryManager;
import app.model.LocationBean;
import app.model2.CountObjectHistory;
import app.util5.ValueStore;
import com.scan.omnimeasure.R;

/**
 * The count result screen as the crop screen opens it: the detected boxes give the count and the
 * unit of the count type, "save" stores the count with its boxes in the history, and a second tap stores nothing more; a failed
 * detection opens the screen in its error state, which offers the recount dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CountResultTest {
    private File photo;

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // the host's SDK info: ads off, so no interstitial is asked for
        ServiceManager.getInstance().registerService(SdkInfo.class, (SdkInfo) Proxy.newProxyInstance(
                SdkInfo.class.getClassLoader(), new Class<?>[]{SdkInfo.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false
                        : method.getReturnType() == int.class ? 0 : method.getReturnType() == long.class ? 0L : null));
        HistoryManager.getInstance().setSession(null);
        HistoryManager.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "countTmpImg/photo.jpg");
        assertTrue(ImageUtils.save(bitmap, photo, Bitmap.CompressFormat.JPEG));
    }

    private Intent resultIntent(boolean isError) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountResultActivity.class);
        intent.putExtra("originalFilePath", photo.getAbsolutePath());
        intent.putExtra("countTypeId", 1203);
        intent.putExtra("isError", isError);
        intent.putExtra("isSample", false);
        return intent;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void detectedBoxesAreCountedAndSavedOnce() throws Exception {
        List<LocationBean> boxes = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            LocationBean box = new LocationBean();
            box.setLeft(10 + i * 35);
            box.setTop(30);
            box.setWidth(20);
            box.setHeight(20);
            boxes.add(box);
        }
        ValueStore.getInstance().put("COUNT_OBJECT_RESULT_LOCATION_LIST", boxes);
        ActivityController<CountResultActivity> screen = Robolectric.buildActivity(CountResultActivity.class, resultIntent(false)).setup();
        CountResultActivity result = screen.get();
        assertEquals("5", ((TextView) result.findViewById(R.id.tv_count_number)).getText().toString());
        assertEquals(result.getString(R.string.pub_identify_a_unit), ((TextView) result.findViewById(R.id.tv_count_unit)).getText().toString());

        result.findViewById(R.id.ll_save).performClick();
        waitFor(() -> HistoryManager.getInstance().getCountObjectGroups() != null);
        List<CountObjectHistory> records = HistoryManager.getInstance().getCountObjectGroups().get(0).getItems();
        assertEquals(1, records.size());
        assertEquals(1203, records.get(0).getIndex());
        assertEquals(photo.getAbsolutePath(), records.get(0).getTitle());
        assertEquals(5, records.get(0).getItems().size());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        result.findViewById(R.id.ll_save).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, HistoryManager.getInstance().getCountObjectGroups().get(0).getItems().size());
    }

    @Test
    public void failedDetectionOffersTheRecount() {
        ValueStore.getInstance().put("COUNT_OBJECT_RESULT_LOCATION_LIST", null);
        ActivityController<CountResultActivity> screen = Robolectric.buildActivity(CountResultActivity.class, resultIntent(true)).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("reCountDialogFragment"));
    }
}
