package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core2.HistoryManager;
import app.model2.HistoryDetail;
import history.HistoryGroup;

/**
 * An OCR record saved as the OCR result screen saves it (date, image, type 2, text) into the
 * greenDAO history store, and found again in the history list's day groups; a deleted record is
 * left out.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryStoreTest {
    @Test
    public void savedRecordIsFoundAgainUnderItsDay() {
        HistoryManager store = HistoryManager.getInstance();
        store.initDatabase(RuntimeEnvironment.getApplication());
        assertNull(store.getCreateDates()); // nothing saved yet

        String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        HistoryDetail cb = new HistoryDetail();
        cb.setName(today);
        cb.setUrl("/data/ocr/page1.jpg");
        cb.setType(2);
        cb.setNote("第1行 文字");
        store.getHistoryDao().insertOrReplace(cb);

        HistoryDetail deleted = new HistoryDetail(null, today, 2, "/data/ocr/old.jpg", 1, "old");
        store.getHistoryDao().insertOrReplace(deleted);

        List<HistoryGroup> groups = store.getCreateDates();
        assertEquals(1, groups.size());
        assertEquals(today, groups.get(0).getDate());
        assertEquals(1, groups.get(0).getItems().size());
        HistoryDetail found = groups.get(0).getItems().get(0);
        assertEquals("第1行 文字", found.getNote());
        assertEquals("/data/ocr/page1.jpg", found.getUrl());
        assertEquals(Integer.valueOf(2), found.getType());
    }
}
