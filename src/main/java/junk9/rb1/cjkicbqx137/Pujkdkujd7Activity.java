/*
 * Shows one screen: onCreate calls computeScore, discards the constant float, then inflates its
 * layout; recordEvent and publishResult have empty bodies and keep nothing.
 */
package junk9.rb1.cjkicbqx137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Pujkdkujd7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(-2123166269385704428L);
        setContentView(R.layout.junk9_rb1_cjkicbqx137_activity_pujkdkujd7);
    }
    public static void recordEvent(long rank, boolean level, double mean)
    {

    }

    /**
     * Same float for any total, negative included.
     */
    public static float computeScore(long total)
    {
        return 0.8693608F;
    }
    public static void publishResult(double amount, String limit)
    {

    }

}
