/*
 * Displays one screen from its layout resource; logPair and clearBuffer have empty bodies,
 * isEnabled and compareRange return true on every call, and sumFlags returns one fixed integer.
 */
package junk9.jh4.iosnpsyxyon65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ahadioki1Activity extends Activity {
    public static void logPair(float result, double index_in) {
    }

    public static boolean compareRange(float count, int key_in, long baseMs_in, float min_in) {
        return true;
    }

    public static void clearBuffer() {
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int sumFlags(float value_in, long digest, boolean level) {
        return -1801501283;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isEnabled runs before the layout is applied and cannot report false.
        isEnabled();
        setContentView(R.layout.junk9_jh4_iosnpsyxyon65_activity_ahadioki1);
    }
}
