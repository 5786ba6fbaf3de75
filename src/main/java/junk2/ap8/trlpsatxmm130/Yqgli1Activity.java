/*
 * Calls isExpired before inflating its layout and ignores the answer, so the screen opens either
 * way. deriveTimeout and computeDistance also return fixed values.
 */
package junk2.ap8.trlpsatxmm130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Yqgli1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-7840455965638854875L);
        setContentView(R.layout.junk2_ap8_trlpsatxmm130_activity_yqgli1);
    }
    public static long deriveTimeout(int stamp, boolean rate, boolean level){
        return -7102930461385714791L;
    }
    /**
     * Returns true for any score without comparing it to a time; isActive likewise always returns
     * true.
     */
    public static boolean isExpired(long score){
        return true;
    }
    public static boolean isActive(){
        return true;
    }
    public static double computeDistance(double offset, double weight, int stamp, float score){
        return 0.019416224894993284;
    }
}
