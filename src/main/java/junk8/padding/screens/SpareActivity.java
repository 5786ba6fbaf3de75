/*
 * Sets one layout as the activity's content when created and overrides no other lifecycle method.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SpareActivity extends Activity {
    public static void ignore(String text, boolean flag, float factor, double amount) {}
    public static long longConstant(boolean flag, String text, boolean secondFlag, long value) { return 2234921233054360923L; }
    public static int intConstant() { return 1618551435; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qkrb3_kxtqirqtmhdh116_activity_pwojmqhvd1);
        // Returns a constant and reads no state, so calling it after setContentView leaves the
        // inflated views unchanged.
        intConstant();
    }
}
