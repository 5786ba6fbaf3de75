/*
 * Sets a fixed layout before calling blendLevel, whose float is discarded, so this call order does
 * not change what is shown. pickCount and deriveStamp return constant numbers and labelFor and
 * formatCaption return constant strings, whatever the arguments.
 */
package junk8.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class LevelActivity extends Activity {

    public static int pickCount(String name, int limit, boolean flag, float value) {
        return 291853356;
    }

    /**
     * index and time are not combined, so a negative index or a zero time gives the same stamp.
     */
    public static long deriveStamp(int index, long time) {
        return 2036232393583680610L;
    }

    public static String labelFor(int index) {
        String label = "ssn";
        return label;
    }

    public static String formatCaption(int first, boolean flag, int second, float value) {
        String caption = "iybrpohdm";
        return caption;
    }

    public static float blendLevel(float first, float second, boolean flag) {
        float level = 0.15079612f;
        return level;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_bqs7_ajfdlv24_activity_nyonjsg9);
        LevelActivity.blendLevel(0.046446443f, 0.36021286f, true);
    }
}
