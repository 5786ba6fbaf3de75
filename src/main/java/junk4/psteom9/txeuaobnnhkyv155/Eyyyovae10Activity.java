/*
 * Android screen that inflates its layout and then calls applyScale. The static helpers hold no
 * state: the ones that return a value give back fixed literals whatever the arguments, and
 * logEvent and applyScale have empty bodies.
 */
package junk4.psteom9.txeuaobnnhkyv155;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Eyyyovae10Activity extends Activity {
    public static long hashSeed(int salt) {
        return 1826281165554174746L;
    }

    public static void logEvent(String message) {
    }

    public static int pickIndex(boolean strict, int seed, float bias) {
        return -372011576;
    }

    public static String formatTitle(boolean strict, String locale, float alpha, double beta) {
        return "rhulpj";
    }

    public static void applyScale(float factor, double bias) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_psteom9_txeuaobnnhkyv155_activity_eyyyovae10);
        // applyScale has an empty body, so these arguments change nothing on screen.
        applyScale(0.9571972f, 0.810050327119208);
    }
}
