/*
 * Activity that reads a copy count, drops it, and inflates its layout; two static methods are
 * empty and two return literals.
 */
package junk0.xkwwhr7.gcwdvyfix144;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Pwucxvw12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        printCopies();
        setContentView(R.layout.junk0_xkwwhr7_gcwdvyfix144_activity_pwucxvw12);
    }

    public static int printCopies() {
        return 1117209215;
    }

    /**
     * Always false for any ratio, so a caller never takes the true branch.
     */
    public static boolean isLandscape(float ratio) {
        return false;
    }

    public static void applyMargin(double delta) {
    }

    public static void sendPrintJob(double margin, long timeoutMs) {
    }
}
