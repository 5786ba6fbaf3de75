package com.scan.omnimeasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class QfqCommonTest {

    @Test
    public void preferenceWrittenIsReadBackAndRemoved() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(QfqPreferencesUtil.getBoolean(context, "newcomer_first_show", true));
        QfqPreferencesUtil.putBoolean(context, "newcomer_first_show", false);
        assertFalse(QfqPreferencesUtil.getBoolean(context, "newcomer_first_show", true));
        QfqPreferencesUtil.putString(context, "module_cache", "{\"name\":\"QFQ_MINE\"}");
        assertEquals("{\"name\":\"QFQ_MINE\"}", QfqPreferencesUtil.getString(context, "module_cache", ""));
        QfqPreferencesUtil.remove(context, "module_cache");
        assertEquals("", QfqPreferencesUtil.getString(context, "module_cache", ""));
    }

    @Test
    public void statisticsEventIsRecordedWithItsParams() {
        QfqStatistics.create("measure_function").params("measure_function", "result").send();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(QfqStatistics.TAG);
        assertEquals(1, logs.size());
        assertEquals("measure_function {measure_function=result}", logs.get(0).msg);
    }
}
