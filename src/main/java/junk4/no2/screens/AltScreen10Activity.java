/*
 * onCreate passes a fixed long and double to updateRate, whose body is empty, then inflates the
 * layout, so the call changes no state before the view appears.
 */
package junk4.no2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class AltScreen10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateRate(-3234155920450182888L, 0.22425094422736003);
        setContentView(R.layout.junk4_no2_mmcrnkemka52_activity_flndensd10);
    }

    public static void updateRate(long delta, double weight) {
    }
}
