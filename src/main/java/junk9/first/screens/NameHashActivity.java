/*
 * A screen that hashes a fixed name, discards the hash and inflates its layout. The other helpers
 * return fixed fractions.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class NameHashActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashName("avpwexkqxt");
        setContentView(R.layout.junk9_jofu2_spoaiiwgf152_activity_qwsuyb8);
    }

    public static float sampleRate() {
        return 0.33318597F;
    }

    public static double readRatio() {
        return 0.2839582030076795;
    }

    /**
     * The name is not read, so every string, null included, yields the same int.
     */
    public static int hashName(String name) {
        return -566169967;
    }
}
