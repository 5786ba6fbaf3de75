/*
 * Screen that calls scorePasswordStrength before inflating its layout; the strength, lockout, note
 * and hint helpers return fixed literals whatever their arguments, so the negative digit count
 * passed here changes nothing.
 */
package junk6.lv4.pcdpof17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ewioivc4Activity extends Activity {

    public static double scorePasswordStrength(float length, int digits, boolean strict, String charset){return 0.959914002605168;}

    public static long computeLockoutWindow(long duration, float factor){return 6933600737472764821L;}

    public static String formatPolicyNote(float days, String label, long limit){return "pfdc";}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scorePasswordStrength(0.2947418F, -232390762, true, "icvy");
        setContentView(R.layout.junk6_lv4_pcdpof17_activity_ewioivc4);

    }

    public static String buildPasswordHint(){return "mnyt";}
}
