/*
 * Shows one screen from its layout; onCreate first calls formatSummary, which returns a fixed
 * string and formats none of the four arguments it receives.
 */
package junk4.kk8.dafbvjnvbd39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Eogdpm0Activity extends Activity {



        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            formatSummary(0.22907869993695018, false, -1301721086, -5715187003769794684L);
        setContentView(R.layout.junk4_kk8_dafbvjnvbd39_activity_eogdpm0);

    }

    public static float measureRatio(String text, boolean flag, String secondText, double amount) {
        return 0.50024927F;
    }
    /**
     * Returns the same negative long on each call, so the value does not come from the clock.
     */
    public static long getTimestamp() {
        return -5069571730358424060L;
    }

    public static String formatSummary(double amount, boolean flag, int index, long value) {
        return "lptcsojgb";
    }
    }
