/*
 * Activity that calls getCaption, then inflates its layout; the caption is not placed on any view,
 * the setters and resetCache have empty bodies, and getIndex returns a negative constant.
 */
package junk7.afb1.pnecslfw72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ulhfxwyc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getCaption(0.72779024f, true);
        setContentView(R.layout.junk7_afb1_pnecslfw72_activity_ulhfxwyc1);
    }

    public static String getCaption(float offset, boolean speed) {
        return "lhl";
    }

    public static void setThreshold(int capacity, double base) {
    }

    /**
     * Clears nothing; the body is empty.
     */
    public static void resetCache() {
    }

    public static void setBounds(int index, int quality) {
    }

    public static int getIndex(float rate) {
        return -1581180378;
    }
}
