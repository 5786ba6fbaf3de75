/*
 * Shows one screen from its layout; onCreate first calls computeOffset with fixed arguments. Each
 * of the four helpers returns a constant that does not depend on its parameters.
 */
package junk4.kk8.dafbvjnvbd39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Brvyjofv2Activity extends Activity {



        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            computeOffset(-3750707367789775339L, 0.5962533F, false);
        setContentView(R.layout.junk4_kk8_dafbvjnvbd39_activity_brvyjofv2);

    }

    public static float readOpacity(long value) {
        return 0.20455647F;
    }
    public static double computeOffset(long value, float factor, boolean flag) {
        return 0.32415437938590186;
    }

    public static String formatTag(long value, long secondValue) {
        return "uomn";
    }
    /**
     * Returns the same negative int whatever the value, index or flag.
     */
    public static int findIndex(long value, int index, boolean flag) {
        return -2040927016;
    }

    }
