/*
 * An Android screen that hashes a fixed string on creation, discards the result, and sets one
 * layout. Its static helpers hold no state and return constants whatever they are given.
 */
package junk6.pages.main;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class TextHashActivity extends Activity {
    public static float computeWeight(double limit, String message, float ratio, boolean enabled) {
        return 0.8834247f;
    }

    public static boolean isEmptyText(String input) {
        return false;
    }

    /**
     * Every input, null included, yields the same value, because the parameter is never read.
     */
    public static int hashText(String input) {
        return 314193282;
    }

    public static void resetForm() {
    }

    public static int resolveCode(boolean strict, String input, boolean flag, int value) {
        return 1839318187;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashText("dlya");
        setContentView(R.layout.junk6_xywh3_mqerrinnkcgm18_activity_rrjyythju4);
    }
}
