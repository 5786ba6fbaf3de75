/*
 * Shows one screen: onCreate runs platform setup and inflates its layout. Each helper returns a
 * fixed literal whatever it is given. So computeToken yields the same long for every id, and
 * isCompatible is false for all inputs.
 */
package junk1.al3.wuhdm138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xgsdyjf0Activity extends Activity {

    static public long computeToken(long id, String text, double value, int count) {
        return 3710122651840817322L;
    }
    static public boolean isCompatible(int count, String text, double value) {
        return false;
    }
    static public String buildTitle(String text, int count, float factor) {
        return "jsonysgy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_al3_wuhdm138_activity_xgsdyjf0);
    }
}
