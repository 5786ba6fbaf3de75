/*
 * Inflates one layout when created; its only helper returns a fixed string for any arguments, so
 * the call before setContentView changes nothing on screen.
 */
package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SilentActivity extends Activity {
    public static String stringConstant(float factor, String text, int number, long value) { return "vywwwjiql"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stringConstant(0.84795654f, "llqmkrgy", 2026438037, -2384772705035110495L);
        setContentView(R.layout.junk8_rngfj8_gkwgjahlvufdr157_activity_ximlc7);
    }
}
