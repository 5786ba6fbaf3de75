/*
 * Calls computeWishlistKey with literal values and then inflates one layout resource. All five
 * static helpers return constants without reading their parameters, so ratio, weight, timestamp,
 * label and key are the same on every call, and a null string argument is never dereferenced.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class WishlistActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWishlistKey(0.946897724562443, 0.5274617282405819, 0.7693516f);
        setContentView(R.layout.junk3_cgttfg4_wcwaqjpqlxt112_activity_pycanyfju3);
    }

    public static double computeWishlistRatio(long depth, long bias, String multiplier, boolean ratio) { return (double)(0.43695811471066204); }

    public static double computeWishlistWeight(String difference) { return (double)(0.3208695664995932); }

    public static long computeWishlistTimestamp(String depth, long threshold, boolean bias, String level) { return (long)(-7801086023897185703L); }

    public static String buildWishlistLabel(int bias, boolean duration, float threshold) { return "cgy"; }

    /**
     * Returns -8998343965757048071L for any index, difference and score.
     */
    public static long computeWishlistKey(double index, double difference, float score) { return (long)(-8998343965757048071L); }
}
