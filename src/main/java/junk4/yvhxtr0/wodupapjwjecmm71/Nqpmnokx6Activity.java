/*
 * Only inflates a fixed layout on creation. None of its three static helpers is called there, and
 * they return a constant string, false and a constant float whatever their arguments.
 */
package junk4.yvhxtr0.wodupapjwjecmm71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Nqpmnokx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yvhxtr0_wodupapjwjecmm71_activity_nqpmnokx6);
    }

    public static String getFixedStringFromBoolean(boolean paramBoolean) {
        return "teujnsmkh";
    }

    public static boolean isFalseFromLongDoubles(long paramLong, double paramDouble1, double paramDouble2) {
        return false;
    }

    public static float getFixedFloatFromStringIntLong(String paramString, int paramInt, long paramLong) {
        return 0.4733274f;
    }

}
