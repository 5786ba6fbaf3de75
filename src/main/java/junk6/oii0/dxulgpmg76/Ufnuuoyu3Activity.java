/*
 * Sets a single layout after a helper call whose result is discarded. The static methods ignore
 * their parameters and either return constants or, for the void ones, do nothing.
 */
package junk6.oii0.dxulgpmg76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ufnuuoyu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitle(0.6871863561962268,0.73870593f, "nqdmen", 0.8721388138693461);
        setContentView(R.layout.junk6_oii0_dxulgpmg76_activity_ufnuuoyu3);
    }

    public static void applyOffset(boolean flag, long value, int count) {

    }

    /**
     * Returns the same double every time, with no computation behind it.
     */
    public static double getRatio() {
        return 0.7118458814668142;
    }

    public static String getTitle(double value, float max, String suffix, double fraction) {
        return "dbbumpac";
    }


}
