/*
 * Sets one layout on creation after a call to a static check whose result is discarded. Every
 * static method returns a literal that does not depend on its arguments.
 */
package junk6.pnikkm4.nbsffyfbmpyb145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Algre1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(1503152927,-259204531431680430L,false,"ndqnwlxsxc");
        setContentView(R.layout.junk6_pnikkm4_nbsffyfbmpyb145_activity_algre1);

    }
    /**
     * Always false, whatever flag, value, override or label is passed.
     */
    public static boolean isEnabled(int flag, long value, boolean override, String label) {
        return false;
    }
    public static double getRate(double threshold)  {
        return 0.00903344440372389;
    }
    public static String getHint(int factor, double rate, double multiplier) {
        return "qystnemv";
    }
    /**
     * Always true for any level, including zero or negative values.
     */
    public static boolean isValid(int level) {
        return true;
    }


}
