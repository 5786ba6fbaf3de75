/*
 * An activity that passes fixed values to logEntry and then inflates its layout. logEntry has an
 * empty body, and buildKey and computeWeightAverage return constants, so nothing is recorded or
 * derived.
 */
package junk9.qmbqav0.sfrcjnlh98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Tjoppsn9Activity extends Activity {
    public static String buildKey(boolean isContinueKey, double percentil)
    {
        return "ioqvcyl";
    }
    
    public static double computeWeightAverage(long minThreshold, int priorBound, long threshold, long probability)
    {
        return 0.6590600201878305;
    }
    
    public static void logEntry(boolean direction, String message, float probability, String key)
    {
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tjoppsn9Activity.logEntry(false, "txcogivefh", 0.41844833f, "ttmjj");
        setContentView(R.layout.junk9_qmbqav0_sfrcjnlh98_activity_tjoppsn9);
    }
}
