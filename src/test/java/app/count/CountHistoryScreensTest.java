package app.count;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.count.crop.CountHistoryActivity;
import app.count.crop.CountHistoryDetailActivity;
import app.core2.HistoryManager;
import app.model2.CountObjectHistory;
import app.model2.Location2;
import com.scan.omnimeasure.R;

/**
 * A saved count shown again from the history: the history screen lists it under its day, tapping
 * its picture opens the detail with the number of boxes and the unit of its type, and deleting it
 * there takes it out of the history screen that is still open (the delete event joins the two).
 */
@RunWith(RobolectricTestRunner.class)
public class CountHistoryScreensTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void savedCountIsShownAgainAndDeletedFromTheHistory() throws Exception {
        HistoryManager store = HistoryManager.getInstance();
        store.setSession(null);
        store.initDatabase(RuntimeEnvironment.getApplication());
        String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        CountObjectHistory record = new CountObjectHistory();
        record.setTitle("/data/count/sticks.jpg");
        record.setIndex(1202);
        record.setDescription(today);
        long id = store.getCountObjectDao().insert(record);
        for (int i = 0; i < 4; i++) {
            Location2 box = new Location2();
            box.setTag(id);
            box.setLeft(i * 20);
            box.setWidth(10);
            box.setHeight(10);
            store.getPreferenceDao().insert(box);
        }

        ActivityController<CountHistoryActivity> history = Robolectric.buildActivity(CountHistoryActivity.class).setup();
        RecyclerView days = history.get().findViewById(R.id.rv_content);
        TextView empty = history.get().findViewById(R.id.tv_no_history_record);
        waitFor(() -> days.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, empty.getVisibility());

        layout(days);
        RecyclerView covers = days.getChildAt(0).findViewById(R.id.rv_item);
        covers.getChildAt(0).performClick();
        Intent open = shadowOf(history.get()).getNextStartedActivity();
        assertEquals(CountHistoryDetailActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<CountHistoryDetailActivity> detail = Robolectric.buildActivity(CountHistoryDetailActivity.class, open).setup();
        assertEquals("4", ((TextView) detail.get().findViewById(R.id.tv_total_count)).getText().toString());
        assertEquals(detail.get().getString(R.string.pub_identify_unit_root),
                ((TextView) detail.get().findViewById(R.id.tv_unit)).getText().toString());

        detail.get().findViewById(R.id.ll_delete).performClick();
        waitFor(() -> detail.get().isFinishing());
        assertEquals(0, days.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertTrue(store.getCountObjectGroups().isEmpty());
        history.destroy();
    }
}
