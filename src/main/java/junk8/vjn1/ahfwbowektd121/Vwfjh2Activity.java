/*
 * Activity that inflates its layout in onCreate after calling computeSeed, which is declared below
 * onCreate; each of the four helpers returns a constant.
 */
package junk8.vjn1.ahfwbowektd121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vwfjh2Activity extends Activity {

    public static float deriveFactor(long input) {
        return 0.94371265f;
    }

    public static double sumRatio(long value, long timestamp) {
        return 0.7188252777745561;
    }

    public static String buildKey(float originB, long length, long timestamp) {
        return "fjmpb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vwfjh2Activity.computeSeed(-337201897, "vgrhg");
        setContentView(R.layout.junk8_vjn1_ahfwbowektd121_activity_vwfjh2);
    }

    /**
     * Returns 0.6274477915656512 for any offset and token, a null token included, so the seed
     * never varies between calls.
     */
    public static double computeSeed(int offset, String token) {
        return 0.6274477915656512;
    }
}
