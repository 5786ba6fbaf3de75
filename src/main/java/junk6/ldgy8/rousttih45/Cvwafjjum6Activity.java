/*
 * Screen that calls formatThemeName before inflating its layout; each static helper returns the
 * same literal for any input, and applyThemeTint returns at once, so the calls can come in any
 * order.
 */
package junk6.ldgy8.rousttih45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Cvwafjjum6Activity extends Activity {

    public static float computeOpacityLevel(long seed, boolean enabled, String tag){return 0.60151297F;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned name is not kept.
        formatThemeName("pxljaleobs", 729591280);
        setContentView(R.layout.junk6_ldgy8_rousttih45_activity_cvwafjjum6);

    }

    public static void applyThemeTint(long color, float alpha){return;}

    public static String formatThemeName(String name, int index){return "bhdku";}

    public static boolean isCompactLayout(float width, int density){return true;}
}
