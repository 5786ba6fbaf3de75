/*
 * Inflates one layout when created; the empty noOp call before it does nothing, so the screen
 * depends only on that resource.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SimpleActivity extends Activity {
    public static void noOp() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noOp();
        setContentView(R.layout.junk8_pdb7_jqypf51_activity_nkoalnuyi6);
    }
}
