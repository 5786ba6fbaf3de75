/*
 * Screen that calls toRatio before inflating its layout and ignores the float. The helpers keep no
 * state and each returns a constant, so toRatio gives the same ratio for any long, including
 * Long.MIN_VALUE.
 */
package junk7.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toRatio(-8557016555968123278L);
        setContentView(R.layout.junk7_ugpyo4_xxwpunwexqxb15_activity_wbkbepli6);
    }

    public static float toRatio(long intensity){
        return 0.9562808f;
    }

    public static float adjustRatio(double volume,long intensity,boolean isEnabled){
        return 0.16786301f;
    }

    /**
     * Returns the same string for any inputs, so keys built here never differ between calls.
     */
    public static String buildKey(boolean isEnabled,int pressure,long intensity,int weight){
        return "nbewexrm";
    }

    public static double getBias(){
        return 0.07421219040036897;
    }

    /**
     * Both flags are ignored, and all four combinations give the same mode.
     */
    public static int getMode(boolean isEnabled, boolean isEnabled2){
        return 1257576429;
    }
}
