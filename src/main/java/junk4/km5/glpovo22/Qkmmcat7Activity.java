/*
 * On creation, calls getCount and discards its constant int, then sets the layout; prepareState
 * has an empty body.
 */
package junk4.km5.glpovo22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qkmmcat7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk4_km5_glpovo22_activity_qkmmcat7);
    }

    public static void prepareState() {
    }

    /**
     * Gives the same value on every call.
     */
    public static int getCount() {
        return 286486038;
    }
}
