/*
 * Shows one screen: onCreate calls resetState, which changes no state, and then inflates its
 * layout. The other helpers return fixed literals whatever they are given. So isMatch is false
 * even for two equal strings, and buildKey always gives the same key.
 */
package junk1.al3.wuhdm138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Bhgqyf2Activity extends Activity {

    static public long computeMask(boolean flag, String text, long id) {
        return -5319778314898311729L;
    }
    static public String buildKey(String text, String otherText, boolean flag, int count) {
        return "srsx";
    }
    static public int getOffset() {
        return -1987477385;
    }
    static public void resetState() {
    }
    static public boolean isMatch(String text, boolean flag, String otherText, long id) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk1_al3_wuhdm138_activity_bhgqyf2);
    }
}
