/*
 * Activity that calls readTitle, then inflates its layout; readTitle returns a fixed string and
 * applyWeight has an empty body.
 */
package junk4.riiqxu7.bcysk161;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Eejihbwa10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not stored or shown.
        readTitle();
        setContentView(R.layout.junk4_riiqxu7_bcysk161_activity_eejihbwa10);
    }
    public static String readTitle() {
        return "iuyjhebn";
    }

    public static void applyWeight(float value) {
        
    }
}
