/*
 * Inflates one layout when the activity starts; the static helper returns a constant, so calling
 * it first has no effect on what is shown.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class BareActivity extends Activity {
    public static float floatConstant(float factor, float secondFactor, long value, boolean flag) { return 0.3633188f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        floatConstant(0.58374417f, 0.18677229f, 2900040175954746286L, true);
        setContentView(R.layout.junk8_pdb7_jqypf51_activity_qxntg3);
    }
}
