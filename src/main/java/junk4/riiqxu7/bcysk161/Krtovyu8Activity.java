/*
 * Activity that inflates its layout and then calls runTask, which returns -946147480 regardless of
 * its four arguments; resetState is empty and hasPending is always false.
 */
package junk4.riiqxu7.bcysk161;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Krtovyu8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_riiqxu7_bcysk161_activity_krtovyu8);
        // The int result is discarded.
        runTask(0.7226300907605254d, 23981979883328671L, "oesq", true);
    }
    public static void resetState() {
        
    }

    public static boolean hasPending() {
        return false;
    }

    public static int runTask(double code, long index, String ratio, boolean mode) {
        return -946147480;
    }
}
