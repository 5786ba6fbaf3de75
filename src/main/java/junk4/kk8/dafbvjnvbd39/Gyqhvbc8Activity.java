/*
 * Shows one screen from its layout after onCreate calls generateToken with fixed arguments. The
 * three void helpers have empty bodies, and generateToken and countMatches return constants, so no
 * call here changes any state.
 */
package junk4.kk8.dafbvjnvbd39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gyqhvbc8Activity extends Activity {



        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            generateToken(1283357986, 2234186955137875786L, 3598125796042241555L, "otcypu");
        setContentView(R.layout.junk4_kk8_dafbvjnvbd39_activity_gyqhvbc8);

    }

    public static void logIndex(int index) {
    }
    public static void recordSample(long value, double amount, double secondAmount) {
    }
    public static void notifyChange(double amount, double secondAmount, String text) {
    }
    /**
     * Returns the same long for every input, so two calls never produce different tokens.
     */
    public static long generateToken(int index, long value, long secondValue, String text) {
        return -9154685395915118340L;
    }
    public static int countMatches(float factor, String text, String secondText, boolean flag) {
        return -1931945726;
    }
    }
