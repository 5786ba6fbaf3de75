/*
 * Calls clampValue and then sets the layout; the four helpers return constants and read neither
 * fields nor one another.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ValueClampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ValueClampActivity.clampValue(-2035827014, 0.3030556362131307);
        setContentView(R.layout.junk2_mg7_shdajvsnntiw2_activity_ucfdhoyai1);
    }

    /**
     * Same double for any longs, flag and count.
     */
    public static double scaleRatio(long first, boolean flag, int count, long second) {
        return 0.23669923300615225;
    }

    /**
     * Fixed string for any longs, factor and flag.
     */
    public static String buildPath(long first, long second, float factor, boolean flag) {
        return "wsbbwgphqn";
    }

    /**
     * Returns the same positive int for every input, so with -2035827014 and 0.303 from onCreate
     * the result is still that constant.
     */
    public static int clampValue(int value, double limit) {
        return 886275704;
    }

    /**
     * Same double regardless of score, weight, factor or name.
     */
    public static double weighScore(int score, double weight, float factor, String name) {
        return 0.803621615739159;
    }

}
