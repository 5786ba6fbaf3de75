/*
 * Activity that sends fixed metric values to an empty logging method before inflating its layout;
 * neither static method does anything.
 */
package junk0.xkwwhr7.gcwdvyfix144;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jsfnqt6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMetrics(0.48553365F, false, 0.26404834F, 976582128);
        setContentView(R.layout.junk0_xkwwhr7_gcwdvyfix144_activity_jsfnqt6);
    }

    /**
     * Empty body, so the two strings and the float are dropped.
     */
    public static void recordEntry(String a, String b, float c) {
    }

    public static void logMetrics(float a, boolean flag, float b, int salt) {
    }
}
