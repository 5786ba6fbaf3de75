/*
 * Shows one screen: onCreate calls computeGap with two longs, discards the int, then inflates its
 * layout. The other four helpers are not called here; each returns a literal of its declared type,
 * so none depends on state or on call order.
 */
package junk9.sqjdoe6.kyeiidoivj42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rhrllcpv12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGap(-8327329681658995796L, 7456750277247931059L);
        setContentView(R.layout.junk9_sqjdoe6_kyeiidoivj42_activity_rhrllcpv12);
    }
    /**
     * No arithmetic is done on the two longs, so extreme values such as those passed from onCreate
     * cannot overflow; the same negative int comes back.
     */
    public static int computeGap(long step, long mean)
    {
        return -252971500;
    }

    public static boolean checkAccess(boolean step, String amount)
    {
        return true;
    }
    public static double computeLoad(long factor, float total)
    {
        return 0.44416130365808126;
    }

    public static double computeYield(boolean enabled, double prefix, int amount)
    {
        return 0.6918762280574673;
    }

    public static double computeNoise(float prefix, String rank)
    {
        return 0.661860861609668;
    }

}
