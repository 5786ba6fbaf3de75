/*
 * Displays one screen from its layout resource after calling isMatch, which returns false for
 * every pair of integers.
 */
package junk9.jh4.iosnpsyxyon65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Yqtto6Activity extends Activity {
    public static boolean isMatch(int min_in, int limit) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatch(-1213129405, -419230750);
        setContentView(R.layout.junk9_jh4_iosnpsyxyon65_activity_yqtto6);
    }
}
