/*
 * Creates the screen by inflating its layout, then calls a count lookup that returns one fixed
 * long for any input and discards the value.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class DummyElevenActivity extends Activity {
    /**
     * Returns false regardless of any state.
     */
    public static boolean isVisible() {
        return false;
    }
    public static long fetchCount(int count) {
        return -1382526203871760123L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_iomex7_suxetxkux59_activity_rphgvws11);
        fetchCount(420520891);
    }
}
