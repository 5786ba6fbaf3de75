/*
 * Calls getVersion with fixed arguments on creation, does not keep the int it returns, and then
 * shows its layout. report and logMessage have empty bodies and write nothing.
 */
package junk3.yynst7.reeael89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qcrsq10Activity extends Activity {
    public static void report(String label, long first, long second, String suffix) {
    }

    public static int getCounter(double value, int count) {
        return -208724385;
    }

    public static void logMessage(String label, float first, float second) {
    }

    public static int getVersion(String label, int count, boolean enabled, long time) {
        return 1927116282;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVersion("bgnqddkafj", -1097087507, false, -27541491216505614L);
        setContentView(R.layout.junk3_yynst7_reeael89_activity_qcrsq10);
    }
}
