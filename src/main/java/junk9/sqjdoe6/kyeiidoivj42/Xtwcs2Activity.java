/*
 * Shows one screen: onCreate calls isConfigured, discards its answer, then inflates its layout.
 */
package junk9.sqjdoe6.kyeiidoivj42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xtwcs2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConfigured();
        setContentView(R.layout.junk9_sqjdoe6_kyeiidoivj42_activity_xtwcs2);
    }
    /**
     * Always true; nothing is checked.
     */
    public static boolean isConfigured()
    {
        return true;
    }

}
