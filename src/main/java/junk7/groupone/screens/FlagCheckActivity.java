/*
 * Screen that inflates its layout and then calls checkFlag, discarding the result. The static
 * helpers keep no state and each returns a constant: checkFlag always answers false, and getLabel
 * always returns the same string.
 */
package junk7.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class FlagCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_shgex2_amycljpvugp36_activity_bhwqrpevi5);
        checkFlag(0.04409414641447906, true, "kxvbkl");
    }

    public static String getLabel(){
        return "cknbwl";
    }

    /**
     * The string is never read, so a null argument returns the same float.
     */
    public static float readScale(String string){
        return 0.8475519f;
    }

    public static boolean checkFlag(double volume,boolean isEnabled, String string){
        return false;
    }

    public static double getRatio(){
        return 0.11296251904401633;
    }

    public static long getTimestamp(){
        return -9099769315798068426L;
    }
}
