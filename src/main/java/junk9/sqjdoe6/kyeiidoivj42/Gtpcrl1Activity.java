/*
 * Shows one screen: onCreate calls computeIndex, discards the int, then inflates its layout; the
 * other two helpers are not called here and also return literals.
 */
package junk9.sqjdoe6.kyeiidoivj42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gtpcrl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.62180704F);
        setContentView(R.layout.junk9_sqjdoe6_kyeiidoivj42_activity_gtpcrl1);
    }
    public static float computeWeightFactor()
    {
        return 0.48952937F;
    }

    public static int computeRank(double mean)
    {
        return 1255010860;
    }

    /**
     * Any scale gives the same negative int.
     */
    public static int computeIndex(float scale)
    {
        return -1594345088;
    }

}
