package app.count;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core2.HistoryManager;
import app.group.CountObjectGroup;
import app.model2.CountObjectHistory;
import app.model2.Location2;

/**
 * A count result saved as the result screen saves it (the record, then one location row per box
 * tagged with the record's id) is found again in the count history's day group with its boxes; the
 * detail screen's delete (status 1, updated) leaves it out of the history.
 */
@RunWith(RobolectricTestRunner.class)
public class CountHistoryStoreTest {
    @Test
    public void savedCountIsFoundWithItsBoxesAndDeleteHidesIt() {
        HistoryManager store = HistoryManager.getInstance();
        store.setSession(null);
        store.initDatabase(RuntimeEnvironment.getApplication());
        assertNull(store.getCountObjectGroups());

        String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        CountObjectHistory record = new CountObjectHistory();
        record.setTitle("/data/count/rebar.jpg");
        record.setIndex(1201);
        record.setLevel(0);
        record.setDescription(today);
        long id = store.getCountObjectDao().insert(record);
        for (int i = 0; i < 3; i++) {
            Location2 box = new Location2();
            box.setTag(id);
            box.setLeft(10 + i * 30);
            box.setTop(20);
            box.setWidth(20);
            box.setHeight(20);
            store.getPreferenceDao().insert(box);
        }

        List<CountObjectGroup> groups = store.getCountObjectGroups();
        assertEquals(1, groups.size());
        assertEquals(today, groups.get(0).getDate());
        CountObjectHistory found = groups.get(0).getItems().get(0);
        assertEquals(1201, found.getIndex());
        assertEquals("/data/count/rebar.jpg", found.getTitle());
        assertEquals(3, found.getItems().size());
        assertEquals(40, found.getItems().get(1).getLeft());

        found.setCount(1);
        store.updateCountObject(found);
        assertTrue(store.getCountObjectGroups().isEmpty());
    }
}
