/*
 * On creation, passes a fixed double to processValue, whose body is empty, then inflates this
 * activity's layout; neither static helper keeps any state.
 */
package junk4.km5.glpovo22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Eevcdx11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double userName = 0.3387873590463143;
        processValue(userName);
        setContentView(R.layout.junk4_km5_glpovo22_activity_eevcdx11);
    }

    public static void processValue(double enable) {
    }

    public static void processFlag(boolean value) {
    }
}
