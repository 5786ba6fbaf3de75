/*
 * Activity that calls nameFor with a fixed token and then inflates its layout; both helpers return
 * constants that depend on none of their arguments.
 */
package junk0.fki0.rouhlxtryquxi48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Mfepp2Activity extends Activity {

    public static long countFor(double bias) {
        return -8840962754639152803L;
    }

    public static String nameFor(long token) {
        return "dwtafwjmfi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any token gives the same name here.
        nameFor(-2785139631963866700L);
        setContentView(R.layout.junk0_fki0_rouhlxtryquxi48_activity_mfepp2);
    }
}
