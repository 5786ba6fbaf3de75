/*
 * An activity whose onCreate only inflates its layout. setThreshold is not called in this class
 * and returns without storing x.
 */
package junk7.dl2.dskgfcawak23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Slmsrljie5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dl2_dskgfcawak23_activity_slmsrljie5);
    }

    public static void setThreshold(double x) {
        return;
    }

}
