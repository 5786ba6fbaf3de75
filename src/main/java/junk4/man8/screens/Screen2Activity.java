/*
 * Sets up one screen: onCreate passes a fixed long to resetCounter, whose body is empty, then
 * inflates the layout. getDelta and getCount return constants no matter which index, step or
 * labels are given.
 */
package junk4.man8.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Screen2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter(-3527249412222386996L);
        setContentView(R.layout.junk4_man8_ttktauvs10_activity_ubmkfrc2);
    }

    public static double getDelta(int index, int step) {
        return 0.42360937509205854;
    }

    public static int getCount(String label, String category) {
        return 84694609;
    }

    public static void resetCounter(long difference) {
    }
}
