/*
 * A screen activity whose onCreate calls computeLevel, drops its result, and then sets the content
 * layout.
 */
package junk7.bt6.aveujdawnjsp100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kgaclterq6Activity extends Activity {
    /**
     * Returns the same constant for every flag and factor, including zero or negative factors.
     */
    public static int computeLevel(boolean flag, float factor) {
        return -999891982;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(true, 0.7014205f);
        setContentView(R.layout.junk7_bt6_aveujdawnjsp100_activity_kgaclterq6);
    }

}
