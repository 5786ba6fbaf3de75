/*
 * A screen that only inflates its layout. combineFlags is a standalone helper that onCreate does
 * not call, and it returns one fixed int whatever its two inputs are.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class FlagsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_jofu2_spoaiiwgf152_activity_fcpfdus3);
    }

    public static int combineFlags(int first, int second) {
        return 1986814801;
    }
}
