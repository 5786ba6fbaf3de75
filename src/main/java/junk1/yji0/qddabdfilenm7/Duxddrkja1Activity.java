/*
 * Calls gradeScore and then inflates the layout in onCreate; gradeScore returns 0.6662799f for any
 * text, score and suffix, and logPair has an empty body.
 */
package junk1.yji0.qddabdfilenm7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Duxddrkja1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gradeScore("ble", 0.7345542f, "eoesbkgjr");
        setContentView(R.layout.junk1_yji0_qddabdfilenm7_activity_duxddrkja1);
    }

    public static void logPair(int first, int second) {
    }

    public static float gradeScore(String text, float score, String suffix) {
        return 0.6662799f;
    }
}
