/*
 * onCreate restores saved state through the superclass and inflates the layout. getExpiry and
 * getIndex each return one fixed value regardless of the duration, categories, flag, weight or
 * index they receive.
 */
package junk4.no2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class AltScreen1Activity extends Activity {

    public static long getExpiry(long duration, String category, String category2, boolean active) {
        return 903942974926969509L;
    }

    public static int getIndex(int weight, long index) {
        return 1611120979;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_no2_mmcrnkemka52_activity_rdcrhv1);
    }
}
