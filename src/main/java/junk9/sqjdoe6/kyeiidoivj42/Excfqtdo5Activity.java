/*
 * Shows one screen: onCreate calls formatOutput, discards the string, then inflates its layout.
 */
package junk9.sqjdoe6.kyeiidoivj42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Excfqtdo5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatOutput(0.12548287051809004, "fuvw", 363839535, -2156566566742965041L);
        setContentView(R.layout.junk9_sqjdoe6_kyeiidoivj42_activity_excfqtdo5);
    }
    /**
     * The result is one literal; none of the four arguments appears in it, and a null threshold
     * does not throw.
     */
    public static String formatOutput(double amount, String threshold, int step, long ranking)
    {
        return "oiplqnuylm";
    }

}
