/*
 * Shows one screen: onCreate calls computeBias, discards the constant float, then inflates its
 * layout.
 */
package junk9.sqjdoe6.kyeiidoivj42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fbaro7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias(-1202137569, 0.5424555F, -72357217);
        setContentView(R.layout.junk9_sqjdoe6_kyeiidoivj42_activity_fbaro7);
    }
    /**
     * Same float for every mean, scale and radius; no argument is read.
     */
    public static float computeBias(int mean, float scale, int radius)
    {
        return 0.9884499F;
    }

}
