/*
 * Shows one screen: onCreate inflates its layout, then calls computeDensity and discards the
 * constant double.
 */
package junk9.sqjdoe6.kyeiidoivj42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Svmkrpqvr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_sqjdoe6_kyeiidoivj42_activity_svmkrpqvr4);
        computeDensity(0.49522084F, 5531211414038015692L);
    }
    /**
     * Same double for every step and threshold, since no argument is read.
     */
    public static double computeDensity(float step, long threshold)
    {
        return 0.5183641388921478;
    }

}
