/*
 * Sets one layout as content on creation; the four static helpers return fixed longs, floats and
 * doubles without reading their arguments.
 */
package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class QuietActivity extends Activity {
    public static long longConstant(boolean flag, String text) { return 201085487668748477L; }
    /**
     * Returns the same float whether the flag is true or false.
     */
    public static float floatDefault(boolean flag) { return 0.9417476f; }
    public static float floatConstant(int number, String text, boolean flag, String secondText) { return 0.9190539f; }
    public static double doubleConstant(int number) { return 0.16966659143962504d; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        floatDefault(true);
        setContentView(R.layout.junk8_rngfj8_gkwgjahlvufdr157_activity_kvuhgrxba8);
    }
}
