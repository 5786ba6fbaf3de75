/*
 * Only sets one layout on creation and calls none of its static helpers. Each helper returns a
 * hard-coded value without reading its arguments.
 */
package junk6.pnikkm4.nbsffyfbmpyb145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xlmjhugcb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pnikkm4_nbsffyfbmpyb145_activity_xlmjhugcb2);

    }

    /**
     * The url argument is never read, so a null or empty url gives the same result.
     */
    public static String getHeader(String url) {
        return "ppcbwh";
    }

    public static long getDuration(double alpha, float beta) {
        return -901196237869705726L;
    }

    public static double getMaximum() {
        return 0.7746767377590813;
    }

    public static double getMinimum() {
        return 0.8467255383895869;
    }


}
