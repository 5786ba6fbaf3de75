/*
 * Shows one screen from its layout; onCreate first calls getMargin. All three helpers return fixed
 * values that no argument can change.
 */
package junk4.kk8.dafbvjnvbd39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qtxdovbt12Activity extends Activity {



        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getMargin(false, 0.8457809F);
        setContentView(R.layout.junk4_kk8_dafbvjnvbd39_activity_qtxdovbt12);

    }

    /**
     * Returns one fixed float and never reads text, so a null text is accepted.
     */
    public static float getRadius(String text, long value, long secondValue, float factor) {
        return 0.07873696F;
    }
    public static double getMargin(boolean flag, float factor) {
        return 0.9410957257130399;
    }
    public static String getHeader(float factor, double amount) {
        return "uupkylpaub";
    }
    }
