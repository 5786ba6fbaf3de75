/*
 * Only sets a fixed layout on creation. None of its five static helpers is called here, and each
 * returns a literal without reading its arguments.
 */
package junk5.wobv6.roxpsx92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Oksyxym8Activity extends Activity {

    public static boolean isSelected(float min, float max, boolean flag, boolean strict) {
        return false;
    }
    /**
     * A null text causes no exception because the method never dereferences it. It returns false
     * for every input.
     */
    public static boolean isMatch(String text, double ratio) {
        return false;
    }
    public static int computeMaxCount() {
        return 200966795;
    }
    public static int computeMinCount() {
        return 415670779;
    }
    public static String buildCaption(boolean flag, float scale, long time) {
        return "cpagaql";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wobv6_roxpsx92_activity_oksyxym8);
    }
}
