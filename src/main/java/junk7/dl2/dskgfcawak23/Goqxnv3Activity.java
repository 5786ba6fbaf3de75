/*
 * A screen activity that calls scaleFactor, drops the value it returns, then inflates its layout.
 */
package junk7.dl2.dskgfcawak23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Goqxnv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.2302332704662189, true);
        setContentView(R.layout.junk7_dl2_dskgfcawak23_activity_goqxnv3);
    }

    /**
     * Returns one fixed double; neither x nor flag changes it.
     */
    public static double scaleFactor(double x, boolean flag) {
        return 0.678362183303829;
    }

}
