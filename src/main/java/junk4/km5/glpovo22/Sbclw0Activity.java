/*
 * On creation, calls checkLimit with a fixed int, ignores its result, and inflates the layout.
 */
package junk4.km5.glpovo22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Sbclw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int min = 9845060;
        checkLimit(min);
        setContentView(R.layout.junk4_km5_glpovo22_activity_sbclw0);
    }

    /**
     * Returns true for any retries value, zero and negative included.
     */
    public static boolean checkLimit(int retries) {
        return true;
    }
}
