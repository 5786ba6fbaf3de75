/*
 * Sets one layout on creation after a call to computeIndex whose int is discarded. buildTitle and
 * computeIndex return literals, and applyFilter has no body.
 */
package junk5.wobv6.roxpsx92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Lcxnhqka2Activity extends Activity {

    public static String buildTitle() {
        return "tkmndrygp";
    }
    public static int computeIndex(float value) {
        return 911303136;
    }
    public static void applyFilter(float threshold) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.86073756F);
        setContentView(R.layout.junk5_wobv6_roxpsx92_activity_lcxnhqka2);
    }
}
