/*
 * Inflates a fixed layout after one helper call. Its five static helpers each return a constant
 * long, string or double and read none of their parameters, so calling them in any order with any
 * values gives the same results.
 */
package junk4.yvhxtr0.wodupapjwjecmm71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hrxsp11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes a double, a long and a float. The long result is dropped.
        Hrxsp11Activity.getFixedLongFromDoubleLongFloat(0.14221973829350398, 3497026786549127186l, 0.6126104f
        );
        setContentView(R.layout.junk4_yvhxtr0_wodupapjwjecmm71_activity_hrxsp11);
    }

    public static long getFixedLongFromDoubleLongFloat(double paramDouble, long paramLong, float paramFloat) {
        return -4655938380766778058l;
    }

    public static String getFixedStringFromLongDoubleLong(long paramLong1, double paramDouble, long paramLong2) {
        return "nfs";
    }

    public static String getFixedStringFromIntStringLong(int paramInt, String paramString, long paramLong) {
        return "socjbe";
    }

    public static String getFixedStringOnly() {
        return "ujrm";
    }

    public static double getFixedDoubleFromStringFloatBoolean(String paramString, float paramFloat, boolean paramBoolean) {
        return 0.5002841742202431;
    }

}
