/*
 * Calls notifyUser with an id and two strings, then sets its layout; notifyUser's body is empty,
 * so no notification is built, and the other four helpers each return a fixed number whatever they
 * are given.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class UserNotifyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserNotifyActivity.notifyUser(1984680502, "fojc", "neqlqvijuy");
        setContentView(R.layout.junk2_lgl5_kkpioojvur26_activity_prauu10);
    }

    /**
     * Same double for every rate and flag.
     */
    public static double sampleRate(int rate, boolean flag) {
        return 0.18010994532515523;
    }

    public static double scoreEntry(float score, boolean flag, int index, String name) {
        return 0.3583953694678641;
    }

    /**
     * The body is empty, so a null title or message causes no error, since nothing reads them.
     */
    public static void notifyUser(int id, String title, String message) {

    }

    /**
     * Returns a negative constant for any key and range, even when start exceeds end.
     */
    public static int indexOfKey(String key, long start, long end) {
        return -426498492;
    }

    public static float weighValue(long first, boolean flag, long second, String name) {
        return 0.7517094f;
    }

}
