/*
 * Sets a fixed layout when the activity is created. computeMargin returns one constant for any
 * base, label or rate, and onCreate does not call it.
 */
package junk5.wc6.alusuqe1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Edmmln3Activity extends Activity {

    public static double computeMargin(double base, String label, double rate) {
        return 0.20181376664506068;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wc6_alusuqe1_activity_edmmln3);
    }
}
