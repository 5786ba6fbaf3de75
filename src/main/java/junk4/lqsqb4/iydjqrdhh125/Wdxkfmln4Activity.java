/*
 * On creation, calls describeState with two false flags and a rate, ignores the string it returns,
 * and inflates the layout; logMessage has an empty body.
 */
package junk4.lqsqb4.iydjqrdhh125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wdxkfmln4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(false, 0.8670618f, false);
        setContentView(R.layout.junk4_lqsqb4_iydjqrdhh125_activity_wdxkfmln4);
    }

    public static String describeState(boolean logOnCalls, float feedbackRate, boolean advancedLogging) {
        return "afrma";
    }

    /**
     * Returns one constant double for any unitPrice, zero included.
     */
    public static double convertUnit(double unitPrice) {
        return 0.4155472331470301;
    }

    public static void logMessage(String message) {
    }
}
