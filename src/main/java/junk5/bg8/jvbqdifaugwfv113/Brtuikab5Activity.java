/*
 * Displays a fixed layout on creation after calling starWeight once and discarding its float; the
 * five static helpers are independent, each returning a constant or, for refreshReviews, doing
 * nothing.
 */
package junk5.bg8.jvbqdifaugwfv113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Brtuikab5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        starWeight(-922903704);
        setContentView(R.layout.junk5_bg8_jvbqdifaugwfv113_activity_brtuikab5);
    }

    public static float starWeight(int n) { return 0.9856051F; }
    public static long rateSeed(float a, long l, int n) { return 6725806780251705491L; }
    /**
     * Returns a negative constant on every call.
     */
    public static int reviewCount() { return -7374347; }
    public static void refreshReviews() {  }
    /**
     * None of its three arguments affects the result.
     */
    public static long mixRating(long l, int n, long l2) { return 5184849223348317696L; }
}
