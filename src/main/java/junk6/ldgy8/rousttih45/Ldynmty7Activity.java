/*
 * Screen that inflates its layout and only afterwards calls measureLoadProgress; that helper and
 * the other two return fixed literals, so none of them depends on the layout being set.
 */
package junk6.ldgy8.rousttih45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ldynmty7Activity extends Activity {

    public static double measureLoadProgress(){return 0.11033754684555186;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ldgy8_rousttih45_activity_ldynmty7);

        measureLoadProgress();

    }

    public static int countPendingTasks(int count, double ratio){return 1975584410;}

    public static String formatSplashMessage(double ratio){return "mupswkh";}
}
