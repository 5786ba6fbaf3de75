/*
 * Shows one screen: onCreate calls checkRange, ignores its result, then inflates its layout. Each
 * helper either returns a fixed value or has an empty body, so sendMessage and logEntry send and
 * log nothing.
 */
package junk9.sqjdoe6.kyeiidoivj42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Bbnfybrp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(0.3603584020350503, 0.00606772824749624);
        setContentView(R.layout.junk9_sqjdoe6_kyeiidoivj42_activity_bbnfybrp6);
    }
    public static float computeQuota(boolean id, float status)
    {
        return 0.66082674F;
    }

    /**
     * True for any offset and radius, NaN included.
     */
    public static boolean checkRange(double offset, double radius)
    {
        return true;
    }
    public static void sendMessage(long scale, int step, String mean, boolean ranking)
    {

    }

    public static void logEntry(String base)
    {

    }

}
