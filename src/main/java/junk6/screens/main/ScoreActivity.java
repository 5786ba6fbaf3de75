/*
 * An Android screen that computes a score from fixed arguments, discards it, and sets one layout.
 * Both static helpers return constants whatever they are given.
 */
package junk6.screens.main;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ScoreActivity extends Activity {
    public static double computeScore(boolean flag, double value, String text) {
        return 0.6644623978635814d;
    }

    public static float measureWeight(boolean active) {
        return 0.5619698f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(false, 0.16647099213446626d, "lwlyaj");
        setContentView(R.layout.junk6_tlulmu9_rbaoguw160_activity_biqnr4);
    }
}
