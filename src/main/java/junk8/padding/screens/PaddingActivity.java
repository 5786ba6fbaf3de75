/*
 * Inflates a single layout when the activity is created and reads nothing from the saved Bundle.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class PaddingActivity extends Activity {
    public static float floatConstant(double amount, float factor, String text) { return 0.8086831f; }
    /**
     * Returns one fixed int whatever the text or flag, including a null text.
     */
    public static int intConstant(String text, boolean flag) { return -2103693322; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intConstant("noi", false);
        setContentView(R.layout.junk8_qkrb3_kxtqirqtmhdh116_activity_nppsvkmiw2);
    }
}
