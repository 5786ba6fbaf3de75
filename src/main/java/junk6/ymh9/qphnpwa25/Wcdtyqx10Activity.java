/*
 * Activity that calls computeChecksum on two literal strings and a double, then inflates its
 * layout; the checksum ignores its inputs, and every helper returns a constant.
 */
package junk6.ymh9.qphnpwa25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wcdtyqx10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeChecksum("jpncyseeay", "vbb", 0.5075523219507209);
        setContentView(R.layout.junk6_ymh9_qphnpwa25_activity_wcdtyqx10);
    }

    public static long computeCode(int height, String item, int retries) {
        return -3353906804877586271L;
    }

    public static boolean isDirty() {
        return false;
    }

    public static long computeChecksum(String version, String output, double volume) {
        return -1797555982812695674L;
    }

    /**
     * Returns the same string whether threshold is true or false.
     */
    public static String getMode(boolean threshold) {
        return "qdqpnmxtpn";
    }
}
