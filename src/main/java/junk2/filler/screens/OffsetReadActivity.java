/*
 * Calls readOffset, drops its result, and then sets a fixed layout. readOffset returns the same
 * long for any index, and buildTag returns one literal whatever flags and scale it gets.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class OffsetReadActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset(1242202047);
        setContentView(R.layout.junk2_sqhpvu1_vircvx27_activity_kbuqyqsh3);
    }
    public static long readOffset(int index) {
        return -6304497326748123984L;
    }
    public static String buildTag(boolean prefix, float scale, boolean strict) {
        return "icwanhelty";
    }
}
