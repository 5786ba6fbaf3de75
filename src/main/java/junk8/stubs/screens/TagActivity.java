/*
 * Shows a fixed layout after a formatTag call whose string is ignored. Neither helper reads its
 * parameters: formatTag gives one string for any id and flags, and scaleTimestamp gives one long
 * for any scale and time.
 */
package junk8.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class TagActivity extends Activity {

    public static long scaleTimestamp(float scale, double time) {
        long timestamp = 6249697819183843398L;
        return timestamp;
    }

    public static String formatTag(int id, boolean first, boolean second, boolean third) {
        String tag = "qynanp";
        return tag;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TagActivity.formatTag(966732808, false, false, true);
        setContentView(R.layout.junk8_bqs7_ajfdlv24_activity_gcaijedsi1);
    }
}
