/*
 * Inflates its layout and then calls getStamp with fixed arguments, discarding the long it
 * returns. getStamp and getHash return constants, so neither the limit nor the max parameter
 * changes any result.
 */
package junk4.no2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class AltScreen4Activity extends Activity {

    public static long getStamp(long limit, float base, String category) {
        return -1977350054582467378L;
    }

    public static int getHash(long max) {
        return 2132591986;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_no2_mmcrnkemka52_activity_iqhgidph4);
        getStamp(5381607940218154128L, 0.8814187f, "rkfktrsr");
    }
}
