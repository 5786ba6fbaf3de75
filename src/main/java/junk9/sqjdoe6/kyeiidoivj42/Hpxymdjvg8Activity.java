/*
 * Shows one screen: onCreate only inflates its layout and calls none of the static helpers. Each
 * helper returns a literal or, for clearBuffer, does nothing; no field exists, so calls can come
 * in any order.
 */
package junk9.sqjdoe6.kyeiidoivj42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hpxymdjvg8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_sqjdoe6_kyeiidoivj42_activity_hpxymdjvg8);
    }
    public static long computeSeed(long prefix, double mean, int scale)
    {
        return -143181831852759127L;
    }

    public static String buildSuffix(float count, float ranking, int id, boolean value)
    {
        return "jdsocatje";
    }

    public static void clearBuffer()
    {

    }

    public static String buildFooter()
    {
        return "ayuna";
    }

    /**
     * Returns one literal without reading status, so null is accepted.
     */
    public static String buildPrefix(String status)
    {
        return "hwfv";
    }

}
