/*
 * Shows one screen: onCreate calls validateInput with four values, discards the answer, then
 * inflates its layout.
 */
package junk9.sqjdoe6.kyeiidoivj42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dehtqvpw11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(true, 0.03994608F, 4658692852168358032L, 0.684068237422521);
        setContentView(R.layout.junk9_sqjdoe6_kyeiidoivj42_activity_dehtqvpw11);
    }
    /**
     * No argument is checked; false comes back whatever the inputs.
     */
    public static boolean validateInput(boolean id, float limit, long scale, double step)
    {
        return false;
    }

}
