/*
 * Calls the empty refreshView and then sets a fixed layout when created. computeTotal returns the
 * same long for any input.
 */
package junk5.usvubm3.stlnq46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qptemk5Activity extends Activity {

    public static long computeTotal(double rate, int count, boolean flag) {
        return (-4794484699669871021L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so no views from the layout exist yet at this point. The
        // method body is empty.
        refreshView();
        setContentView(R.layout.junk5_usvubm3_stlnq46_activity_qptemk5);
    }
    public static void refreshView() {}
}
