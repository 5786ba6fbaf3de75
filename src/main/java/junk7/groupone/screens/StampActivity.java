/*
 * Screen that calls computeStamp before inflating its layout and discards the returned long. The
 * four compute methods share no state, and each returns its own constant regardless of arguments,
 * so results do not depend on call order.
 */
package junk7.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class StampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.0089885359608054);
        setContentView(R.layout.junk7_shgex2_amycljpvugp36_activity_kjiyyod4);
    }

    public static double computeAngle(double volume,double level,String string){
        return 0.18833737458706945;
    }

    public static int computeCount(long intensity,double volume){
        return -866779675;
    }

    public static long computeStamp(double volume){
        return 2651374318717339983L;
    }

    /**
     * The flag and string are never read; a null string yields the same double.
     */
    public static double computeRate(long intensity,double volume,boolean isEnabled, String string){
        return 0.9639081468100013;
    }
}
