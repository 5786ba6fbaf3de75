/*
 * Shows one screen: onCreate inflates its layout, then calls computeRadius with one negative and
 * one positive count. computeRadius returns one fixed float for any inputs, and updateCounters
 * changes no state.
 */
package junk1.al3.wuhdm138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Irrljb8Activity extends Activity {

    static public void updateCounters(int count, int otherCount) {
    }
    static public float computeRadius(int count, int otherCount, float factor, double value) {
        return 0.51736253f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_al3_wuhdm138_activity_irrljb8);
        computeRadius(-1098262198, 1735285148, 0.08725941f, 0.8491944669695296);
    }
}
