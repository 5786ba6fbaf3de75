/*
 * An Android screen that sets one layout and then reads a size value it discards. The name,
 * validity and size helpers return constants that do not depend on their input.
 */
package junk6.screens.main;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class AboutActivity extends Activity {
    public static String loadName() {
        return "subxfoeh";
    }

    public static boolean isValid(int step, int count) {
        return false;
    }

    public static long readSize() {
        return -7328594090069949108L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tlulmu9_rbaoguw160_activity_ytpdqjlhg1);
        readSize();
    }
}
