/*
 * Sets one layout as content on creation and keeps no state between calls or across recreation.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class FillerActivity extends Activity {
    public static float floatConstant(long value) { return 0.6356407f; }
    public static long longConstant(double amount, float factor) { return -3211952985044763190L; }
    public static String stringConstant(int number, boolean flag) { return "lnvqbm"; }
    public static double doubleConstant(double amount) { return 0.778305033248022d; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qkrb3_kxtqirqtmhdh116_activity_ehecpje3);
        // Runs after the layout is set; it returns the same float for any long, so neither the
        // call order nor the argument matters here.
        floatConstant(-395181390045801472L);
    }
}
