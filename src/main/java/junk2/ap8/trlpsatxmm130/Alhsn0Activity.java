/*
 * Calls selectVariant with fixed arguments and then inflates its layout, ignoring the chosen
 * value. selectVariant, readOpacity, weighText, getVersionName and generateSeed all return
 * compile-time constants, so generateSeed gives the same seed on every call whatever its inputs.
 */
package junk2.ap8.trlpsatxmm130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Alhsn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectVariant("xjpur", -525686001630259333L, false);
        setContentView(R.layout.junk2_ap8_trlpsatxmm130_activity_alhsn0);
    }
    public static int selectVariant(String stamp, long flag, boolean scale){
        return -1324785508;
    }
    public static float readOpacity(){
        return 0.42565393F;
    }
    public static float weighText(String offset, String factor){
        return 0.45782232F;
    }
    public static String getVersionName(){
        return "eqohmf";
    }
    public static long generateSeed(boolean weight, float name, float tag, String flag){
        return 8224144774860068414L;
    }
}
