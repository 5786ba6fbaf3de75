/*
 * Calls computeContactScore and then lookupContactScore before inflating one layout resource. Each
 * of the six static helpers returns a constant without reading its parameters: isReachable gives
 * false for all inputs, and the score, seed, id and delay methods give fixed numbers.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ContactActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeContactScore();
        lookupContactScore("yjridueec", "pabi");
        setContentView(R.layout.junk3_cgttfg4_wcwaqjpqlxt112_activity_dhlovvw10);
    }

    public static long computeContactId(String weight, float offset, int seed, float base) { return -2365786211057281362L; }

    public static long computeContactSeed() { return 9129844463254932078L; }

    public static double computeContactScore() { return 0.6127380472333276; }


    public static boolean isReachable(int label, int b, long y1) {
        return false;
    }

    public static double dialDelay(long c, long alpha) {
        return 0.6852125301421403;
    }

    public static double lookupContactScore(String alpha, String seed) {
        return 0.3789844173026298;
    }
}
