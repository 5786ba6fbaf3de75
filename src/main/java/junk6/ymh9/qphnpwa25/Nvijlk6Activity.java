/*
 * Activity that calls showNotice, then inflates its layout; showNotice has an empty body, so
 * nothing is displayed by it, and isOpen returns false for any input.
 */
package junk6.ymh9.qphnpwa25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Nvijlk6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showNotice(0.7405825097385419, "rfud");
        setContentView(R.layout.junk6_ymh9_qphnpwa25_activity_nvijlk6);
    }

    public static boolean isOpen(float tick, int num, float current, double mode) {
        return false;
    }

    public static void showNotice(double depth, String angle) {
    }
}
