/*
 * Screen that calls computeTutorialProgressKey before inflating its layout; the key, step count
 * and footer are fixed literals for any input, and markTutorialStep returns at once, so no
 * progress is stored between calls.
 */
package junk6.lv4.pcdpof17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ghbla9Activity extends Activity {

    public static int countTutorialSteps(long userId, int total){return 801639775;}

    public static void markTutorialStep(String stepName, float progress, double ratio, int index){return;}

    public static String buildTutorialFooter(){return "tjunlh";}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTutorialProgressKey(2393973672157975435L, "aqottcfwi");
        setContentView(R.layout.junk6_lv4_pcdpof17_activity_ghbla9);

    }

    public static long computeTutorialProgressKey(long userId, String stepName){return -3701275653813925675L;}
}
