/*
 * Sets the layout first and only then calls saveName, whose body is empty, so nothing is stored.
 * countItems and computeDelay return constants regardless of input.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class NameSaveActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sqhpvu1_vircvx27_activity_kbvdjou6);
        saveName("mgeck");
    }
    public static int countItems(boolean active) {
        return 305883615;
    }
    /**
     * The body is empty, so the name is neither checked nor kept.
     */
    public static void saveName(String name) {
    }
    public static long computeDelay(float rate, long interval) {
        return -3822660965098228691L;
    }
}
