/*
 * Shows one screen: onCreate calls verifyToken with a long, two strings and a double, discards the
 * result, then inflates its layout; recordSample has an empty body.
 */
package junk9.sqjdoe6.kyeiidoivj42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Nllco10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyToken(4815577769593152973L, "lwmryoixuj", "ejpihasfsd", 0.6087556931593723);
        setContentView(R.layout.junk9_sqjdoe6_kyeiidoivj42_activity_nllco10);
    }
    public static void recordSample(double ranking, boolean scale, long prefix)
    {

    }

    /**
     * False for every input; neither string is inspected.
     */
    public static boolean verifyToken(long param, String count, String offset, double value)
    {
        return false;
    }

}
