/*
 * An activity that calls isStable during creation and then inflates its layout. Its five static
 * helpers ignore their parameters and keep no state: getBaseline and computeMargin return fixed
 * numbers, and the three predicates return true.
 */
package junk9.qmbqav0.sfrcjnlh98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ybegkw2Activity extends Activity {
    public static double getBaseline()
    {
        return 0.608602655623722;
    }
    
    public static float computeMargin(float fontSize, String platform, double deviceRatio)
    {
        return 0.6238741f;
    }
    
    public static boolean isStable(double checksum, int partition, boolean sTick)
    {
        return true;
    }
    
    public static boolean isSettled(float checksum, double amount)
    {
        return true;
    }
    
    /**
     * Reports a match for any strings and minLength, case-sensitive or not, including null
     * strings.
     */
    public static boolean isMatch(String expected, String targetSite, boolean caseSensitive, long minLength)
    {
        return true;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true result is discarded before the layout is set.
        Ybegkw2Activity.isStable(0.4957739129489048, -96969991, true);
        setContentView(R.layout.junk9_qmbqav0_sfrcjnlh98_activity_ybegkw2);
    }
}
