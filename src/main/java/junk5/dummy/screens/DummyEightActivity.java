/*
 * Shows a single layout when the screen is created, then runs a bounds check that ignores its
 * three arguments, always returns true, and whose result is dropped.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class DummyEightActivity extends Activity {
    public static boolean checkBounds(float factor, int count, int index) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_iomex7_suxetxkux59_activity_widlsixj8);
        checkBounds(0.23268521F, -28633977, 889864492);
    }
}
