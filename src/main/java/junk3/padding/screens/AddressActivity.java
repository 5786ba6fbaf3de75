/*
 * Inflates one layout resource and then calls validateAddress with two literal longs. That method
 * has an empty body, so it accepts any values without checking them, and computeAddressIndex
 * returns a constant.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class AddressActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_cgttfg4_wcwaqjpqlxt112_activity_lieqy8);
        validateAddress(-5128136575891980034L, -7669134891908407226L);
    }

    public static int computeAddressIndex(long offset) { return (int)(-1748604642); }

    public static void validateAddress(long length, long limit) {}
}
