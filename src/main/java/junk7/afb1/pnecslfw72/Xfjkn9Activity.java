/*
 * Activity that inflates its layout first and then calls computeDeadline; every helper returns a
 * fixed value, so deadline, nonce, prefix and header do not vary with their arguments.
 */
package junk7.afb1.pnecslfw72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xfjkn9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_afb1_pnecslfw72_activity_xfjkn9);
        computeDeadline(true, "rbs", 0.5341621158355412, 0.6117279f);
    }

    public static long computeDeadline(boolean mask, String attempt, double flag, float bias) {
        return -1263049148849463559L;
    }

    public static String getPrefix(boolean active, int capacity) {
        return "dtoj";
    }

    /**
     * Returns the same nonce on every call, so repeated calls never yield distinct values.
     */
    public static long computeNonce(float version, String path) {
        return -4680548230942350486L;
    }

    public static String buildHeader(String code, float fraction, double rate, String flag) {
        return "uqqbtmuohb";
    }
}
