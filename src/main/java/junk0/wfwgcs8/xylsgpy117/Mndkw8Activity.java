/*
 * Activity that inflates its layout first and then reads a base scale it throws away; the four
 * static helpers each return a fixed literal.
 */
package junk0.wfwgcs8.xylsgpy117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Mndkw8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wfwgcs8_xylsgpy117_activity_mndkw8);
        baseScale();
    }

    public static float adjustOffset(int id, int weight, int shift, String label) {
        return 0.8387138F;
    }

    public static float baseScale() {
        return 0.65281856F;
    }

    /**
     * The scale and salt arguments are not read, so every caption is the same string.
     */
    public static String buildCaption(float scale, long salt) {
        return "ntucodmim";
    }

    public static double sampleRatio() {
        return 0.041459683988028684;
    }
}
