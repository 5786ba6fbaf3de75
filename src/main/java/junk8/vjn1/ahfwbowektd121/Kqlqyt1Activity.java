/*
 * Activity that inflates its layout in onCreate after one call to labelForCode.
 */
package junk8.vjn1.ahfwbowektd121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kqlqyt1Activity extends Activity {

    /**
     * Returns the same label for every combination of x, y and z.
     */
    public static String labelForCode(int x, long y, int z) {
        return "ikrqc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kqlqyt1Activity.labelForCode(974165970, 1827475034257943217L, 786510221);
        setContentView(R.layout.junk8_vjn1_ahfwbowektd121_activity_kqlqyt1);
    }
}
