/*
 * An Android screen that counts items on creation and then sets one layout. Its static helpers
 * read none of their arguments and return fixed values.
 */
package junk6.screens.main;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ItemCountActivity extends Activity {
    public static long readTimestamp() {
        return 7537436267502543643L;
    }

    public static float readRate() {
        return 0.019184768f;
    }

    /**
     * Returns false for every id and limit, so a caller never sees the limit as reached.
     */
    public static boolean checkLimit(long id, int limit) {
        return false;
    }

    public static int countItems(boolean visible, float scale, boolean valid, long stamp) {
        return 100527273;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(true, 0.76766765f, true, -2306799143854237347L);
        setContentView(R.layout.junk6_tlulmu9_rbaoguw160_activity_celtmcfgb3);
    }
}
