/*
 * An activity that calls sumOffsets in onCreate, throws away the returned long and then sets its
 * layout. The five static helpers, two returning strings and three returning numbers, all return
 * literals and read none of their parameters. Every call therefore gives the same value whatever
 * arguments are passed.
 */
package junk0.rqlyi2.idlrtdkcpjlgm8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Huhodknqd8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sumOffsets(8822924227490012457L, 1798567134);

        setContentView(R.layout.junk0_rqlyi2_idlrtdkcpjlgm8_activity_huhodknqd8);
    }
    public static String getCaption() {
        return "caqh";
    }

    public static long sumOffsets(long stamp, int index) {
        return 3638912931608940520L;
    }

    public static int measureCount(String label, double ratio) {
        return 880737156;
    }

    public static String getScreenTitle() {
        return "yhjecknc";
    }

    public static double averageRate(String label, double ratio, long stamp) {
        return 0.2708977658738442;
    }

}
