/*
 * Shows one screen from its layout after onCreate calls getRatio, which returns a fixed double.
 */
package junk4.kk8.dafbvjnvbd39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wcvkq9Activity extends Activity {



        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getRatio();
        setContentView(R.layout.junk4_kk8_dafbvjnvbd39_activity_wcvkq9);

    }

    /**
     * Returns true for any text and flag, including a null text.
     */
    public static boolean isAllowed(String text, boolean flag) {
        return true;
    }
    public static double getRatio() {
        return 0.21852105041925018;
    }

}
