/*
 * Shows one screen from its layout after onCreate calls showMessage, whose empty body reads
 * neither the flag nor the text.
 */
package junk4.kk8.dafbvjnvbd39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Cndkvl6Activity extends Activity {



        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            showMessage(false, "laxcons");
        setContentView(R.layout.junk4_kk8_dafbvjnvbd39_activity_cndkvl6);

    }

    public static void showMessage(boolean flag, String text) {
    }
    /**
     * Empty body, so none of the four numbers is read.
     */
    public static void trackEvent(long value, long secondValue, int index, int secondIndex) {
    }

    }
