/*
 * Runs deriveKey and then buildSearchQuery before setting its layout; each returns a fixed value,
 * so neither the key nor the query depends on the other, and no state passes between the calls.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SearchActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey("wumbb", false, -5178610409873079118L);
        buildSearchQuery(3549290152776703103L, 0.09623569f, 0.56157744f, -168861865);
        setContentView(R.layout.junk2_lgl5_kkpioojvur26_activity_vvvlkcvy9);
    }

    /**
     * Returns one int for every index, whether negative or large.
     */
    public static int mapIndex(int index) {
        return 305469834;
    }

    /**
     * Gives the same negative long whether key is null, flag is set, or seed changes.
     */
    public static long deriveKey(String key, boolean flag, long seed) {
        return -5542334933067116291L;
    }

    public static int pickPriority(boolean urgent, double weight, float factor) {
        return 1050536281;
    }


    /**
     * Returns a fixed string that value, speed, length and ratio do not affect.
     */
    public static String buildSearchQuery(long value, float speed, float length, int ratio) { return "rgmjmxvc"; }
}
