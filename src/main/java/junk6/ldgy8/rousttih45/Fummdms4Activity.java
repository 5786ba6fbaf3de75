/*
 * Screen that calls refreshPreviewState, which returns immediately, then inflates its layout;
 * describeSelection gives one fixed string for every argument combination.
 */
package junk6.ldgy8.rousttih45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fummdms4Activity extends Activity {

    public static String describeSelection(float width, float height, int index, boolean enabled){return "vyjx";}

    public static void refreshPreviewState(boolean enabled, double scale, float alpha){return;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate here, or the framework throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        refreshPreviewState(true, 0.8137884385473791, 0.4707936F);
        setContentView(R.layout.junk6_ldgy8_rousttih45_activity_fummdms4);

    }

}
