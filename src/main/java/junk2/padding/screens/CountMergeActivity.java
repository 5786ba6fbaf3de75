/*
 * Calls mergeCounts with two longs, an int and a float before setting the layout; every helper
 * returns a fixed long and shares no fields, so readSalt, mergeCounts and deriveOffset give
 * identical results on each call.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class CountMergeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CountMergeActivity.mergeCounts(8763231335642422662L, -4567282976260523801L, 806157445, 0.46768606f);
        setContentView(R.layout.junk2_mg7_shdajvsnntiw2_activity_rtixl3);
    }

    public static long readSalt() {
        return 4362226974951395488L;
    }

    /**
     * No arithmetic is done on first and second, so no overflow can occur however large they are.
     */
    public static long mergeCounts(long first, long second, int count, float factor) {
        return -5712510048368104824L;
    }

    /**
     * Same long for every index and base.
     */
    public static long deriveOffset(int index, long base) {
        return 5652500147632284673L;
    }

}
