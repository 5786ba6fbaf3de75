/*
 * Calls parseExposure on a fixed string during onCreate, keeping no result, and then sets the
 * layout. The value helpers return constants regardless of input, and releaseShutter does nothing.
 */
package junk8.vnl6.hpipwjm56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vgqrsk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseExposure("vly");

        setContentView(R.layout.junk8_vnl6_hpipwjm56_activity_vgqrsk0);
    }

    public static double parseExposure(String seed){
    return 0.13178547979528066;}

    /**
     * Reports true for every seed, a and b, including null strings.
     */
    public static boolean checkFocus(String seed, double a, String b){
    return true;}

    public static float readGain(){
    return 0.9386745f;}

    public static void releaseShutter(){
    }
}
