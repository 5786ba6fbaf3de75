/*
 * Shows one screen: onCreate calls computeOffsetValue, discards the constant float, then inflates
 * its layout. The remaining helpers, isEnabled, isValid, buildCaption and computeGain, each return
 * a literal and are not called from this class.
 */
package junk9.sqjdoe6.kyeiidoivj42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Sjvvs0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffsetValue(7163182240102514268L, 0.39184147F, 0.2907766F, "kwhm");
        setContentView(R.layout.junk9_sqjdoe6_kyeiidoivj42_activity_sjvvs0);
    }
    public static boolean isEnabled()
    {
        return false;
    }

    /**
     * Returns one float whatever the four inputs; a null mean string is never read.
     */
    public static float computeOffsetValue(long offset, float ranking, float rate, String mean)
    {
        return 0.9554364F;
    }
    public static boolean isValid(long scale, long total, double mean)
    {
        return true;
    }
    public static String buildCaption(boolean step, long param)
    {
        return "vwgciwqw";
    }

    public static float computeGain(float scale, long value, double offset, double mean)
    {
        return 0.13802934F;
    }

}
