/*
 * Sets one layout, then calls a static helper whose string result is discarded. Every
 * value-returning helper gives back a fixed literal independent of its parameters, and the notice
 * method has an empty body.
 */
package junk6.pnikkm4.nbsffyfbmpyb145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ewgvqd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pnikkm4_nbsffyfbmpyb145_activity_ewgvqd4);
        getSummary("yngnbt",0.056113005f,0.20874578f);
    }
    public static float getAlpha() {
        return 0.34090614f;
    }
    public static String getSummary(String code,float alpha,float gamma) {
        return "ioj";
    }
    public static String getLabelText(float delta, double code, long encoding, double quality) {
        return "tjv";
    }
    /**
     * Returns the same string for all four combinations of the two flags.
     */
    public static String getColor(boolean cmyk,boolean transparency) {
        return "kuuo";
    }
    public static void showNotice(long duration, double opacity, String color) {
    }


}
