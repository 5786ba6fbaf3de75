/*
 * Shows one screen from its layout; onCreate first calls adjustSpacing, which returns one fixed
 * float no matter what factor it is given.
 */
package junk4.hy5.uwrwmdmgra126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Tklxd3Activity extends Activity {



        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            adjustSpacing(0.30719465F);
        setContentView(R.layout.junk4_hy5_uwrwmdmgra126_activity_tklxd3);

    }

    /**
     * Both string getters take no input and return their own fixed literal.
     */
    public static String getScreenTitle() {
        return "prytl";
    }
    public static String getCaption() {
        return "qwpckdw";
    }

    public static float adjustSpacing(float factor) {
        return 0.54411453F;
    }
    }
