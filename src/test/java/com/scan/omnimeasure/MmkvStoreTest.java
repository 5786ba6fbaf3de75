package com.scan.omnimeasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MmkvStoreTest {

    @Test
    public void whatIsEncodedIsDecodedByAnotherInstance() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV writer = MMKV.defaultMMKV();
        writer.encode("guide_shown", true);
        writer.encode("count", 7);
        writer.encode("first_use", 1700000000000L);
        writer.encode("config", "{\"a\":1}");
        writer.putString("qfq_oaid", "oaid-1");

        MMKV reader = MMKV.defaultMMKV();
        assertTrue(reader.decodeBool("guide_shown"));
        assertEquals(7, reader.decodeInt("count"));
        assertEquals(1700000000000L, reader.decodeLong("first_use"));
        assertEquals("{\"a\":1}", reader.decodeString("config"));
        assertEquals("oaid-1", reader.getString("qfq_oaid", null));
        assertEquals(3, reader.decodeInt("missing", 3));

        reader.removeValueForKey("config");
        assertNull(MMKV.defaultMMKV().decodeString("config"));
        assertFalse(MMKV.defaultMMKV().decodeBool("missing"));
    }
}
