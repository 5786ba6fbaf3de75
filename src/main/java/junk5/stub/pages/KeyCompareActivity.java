/*
 * An Activity that calls compareKeys on three fixed strings and drops the result before inflating
 * its layout.
 */
package junk5.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class KeyCompareActivity extends Activity {

    public static long getCapacity() {
        return 6738316403594503355L;
    }

    public static int getLimit() {
        return -1159403142;
    }

    /**
     * Yields the same negative int for any three strings, so it does not reflect any ordering
     * between them.
     */
    public static int compareKeys(String tag, String seed, String label) {
        return -970038856;
    }

    /**
     * Maps every index to one constant.
     */
    public static int mapIndex(int index) {
        return 380598944;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compareKeys("vklnfwupnb", "yeqps", "ohctpuwo");
        setContentView(R.layout.junk5_elkw4_mmgexbymfps111_activity_cyokkb0);
    }
}
