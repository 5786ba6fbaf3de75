/*
 * Calls getToken with a label, true and a ratio during onCreate, keeps nothing from it, and then
 * shows its layout. getCaption and getIndex also return literals.
 */
package junk3.yynst7.reeael89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Pcfpj11Activity extends Activity {
    public static long getToken(String label, boolean enabled, float ratio) {
        return 4535186578520372877L;
    }

    public static String getCaption(double value, float ratio, int count) {
        return "bnky";
    }

    public static int getIndex(int level) {
        return -1059122408;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToken("qcdlt", true, 0.18358856f);
        setContentView(R.layout.junk3_yynst7_reeael89_activity_pcfpj11);
    }
}
