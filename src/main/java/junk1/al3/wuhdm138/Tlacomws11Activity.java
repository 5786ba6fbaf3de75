/*
 * Shows one screen: onCreate calls buildSummary and then inflates its layout. buildSummary returns
 * the same short string for any factors and flag, and getRetryCount returns a negative number.
 * showMessage and releaseLock have no effect, so the helpers share no state.
 */
package junk1.al3.wuhdm138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Tlacomws11Activity extends Activity {

    static public String buildSummary(float factor, boolean flag, float otherFactor) {
        return "qirjo";
    }
    static public int computeCode(float factor, int count, String text, boolean flag) {
        return -769477014;
    }
    static public int getRetryCount() {
        return -1521497533;
    }
    static public void showMessage(String text) {
    }
    static public void releaseLock() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(0.7963161f, false, 0.05161196f);
        setContentView(R.layout.junk1_al3_wuhdm138_activity_tlacomws11);
    }
}
