/*
 * Displays a single layout on creation; the helper returns the same long for any float, so calling
 * it first has no visible effect.
 */
package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SkeletonActivity extends Activity {
    public static long longConstant(float factor) { return 7856043607173225822L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        longConstant(0.64364654f);
        setContentView(R.layout.junk8_rngfj8_gkwgjahlvufdr157_activity_vluwdk6);
    }
}
