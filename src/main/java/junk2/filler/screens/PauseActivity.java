/*
 * Calls pauseFor and then sets its layout; pauseFor has an empty body, so onCreate does not block,
 * and the other helpers return constants.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class PauseActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PauseActivity.pauseFor(-1378571747);
        setContentView(R.layout.junk2_lgl5_kkpioojvur26_activity_irckyiikp1);
    }

    /**
     * Returns at once for any duration, including a negative one.
     */
    public static void pauseFor(int duration) {

    }

    /**
     * Yields the same long for every seed.
     */
    public static long mixSeed(long seed) {
        return 6123809023921463295L;
    }

    public static double readWeight() {
        return 0.5557048210853193;
    }

    /**
     * Shares its name with ConfigCheckActivity.readOffset but returns a different constant.
     */
    public static float readOffset() {
        return 0.57173073f;
    }


}
