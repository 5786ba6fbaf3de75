/*
 * Shows one screen: onCreate inflates its layout, then calls computeCode and drops the int. The
 * other helpers return literals and are not called here, so their order of use does not matter.
 */
package junk9.sqjdoe6.kyeiidoivj42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Tqqyyi9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_sqjdoe6_kyeiidoivj42_activity_tqqyyi9);
        computeCode(-1443157980, -1878603912, "jxqrayjk", false);
    }
    /**
     * The two ints are never combined, so no overflow can arise; the result is one literal.
     */
    public static int computeCode(int param, int scale, String mean, boolean ranking)
    {
        return 232503478;
    }

    public static double computeRatioValue()
    {
        return 0.5447397219303244;
    }

    public static boolean isReady()
    {
        return true;
    }

    public static double computeProbability(boolean id)
    {
        return 0.017741152815254013;
    }

    public static String buildIdentifier()
    {
        return "eakguyvqud";
    }

}
