/*
 * Shows one screen from its layout after onCreate calls isExpanded, which returns false on every
 * call.
 */
package junk4.hy5.uwrwmdmgra126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ytytvty0Activity extends Activity {



        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            isExpanded();
        setContentView(R.layout.junk4_hy5_uwrwmdmgra126_activity_ytytvty0);

    }

    /**
     * Returns a fixed int without reading text, so any string, whether empty or null, gives the
     * same count.
     */
    public static int parseCount(String text) {
        return 2084143888;
    }
    public static String getHint(boolean flag) {
        return "bbhqujq";
    }

    /**
     * Empty body, as is refreshView.
     */
    public static void clearState() {
    }
    public static boolean isExpanded() {
        return false;
    }
    public static void refreshView() {
    }
    }
