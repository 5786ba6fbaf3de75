/*
 * Shows one screen: onCreate calls computeRate with a prefix, drops the constant float, then
 * inflates its layout. The other helpers return literals or have empty bodies; the class has no
 * field for clearCache to clear.
 */
package junk9.rb1.cjkicbqx137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Shngil9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate("aktqqsmldd");
        setContentView(R.layout.junk9_rb1_cjkicbqx137_activity_shngil9);
    }
    public static float computeRate(String prefix)
    {
        return 0.66446584F;
    }

    public static boolean checkLimit(float threshold, String radius)
    {
        return false;
    }

    public static void clearCache()
    {

    }

    public static String buildSummary(long scale, double mean, float count)
    {
        return "hxroufl";
    }

    /**
     * Same long for any inputs, NaN included.
     */
    public static long computeSpan(double count, double radius)
    {
        return 528128663525407561L;
    }

}
