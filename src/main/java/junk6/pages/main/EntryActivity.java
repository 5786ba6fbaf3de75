/*
 * An Android screen that inflates a single layout when created. Its static helpers keep no state
 * and give the same result whatever arguments they receive.
 */
package junk6.pages.main;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class EntryActivity extends Activity {
    public static String buildSummary(boolean verbose, double value, int depth, double factor) {
        return "egoglv";
    }

    public static void saveEntry(int id, String name, int depth, float total) {
    }

    public static double parseAmount(String raw) {
        return 0.8187724196612445d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The save helper has an empty body, so this call changes nothing before the layout is
        // set.
        saveEntry(147530285, "gtj", 775080032, 0.5877056f);
        setContentView(R.layout.junk6_xywh3_mqerrinnkcgm18_activity_uwmpqs2);
    }
}
