/*
 * Shows one screen from its layout after onCreate calls applyBorder, whose empty body applies
 * nothing and reads none of its arguments.
 */
package junk4.kk8.dafbvjnvbd39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vpkgksw7Activity extends Activity {



        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            applyBorder(-3586128117501155552L, true, 0.97029763F);
        setContentView(R.layout.junk4_kk8_dafbvjnvbd39_activity_vpkgksw7);

    }

    public static void applyBorder(long value, boolean flag, float factor) {
    }

    }
