/*
 * Activity that calls mixSeed and then inflates its layout; the remaining helpers return fixed
 * strings or, for drawFrame, do nothing, and no helper keeps state.
 */
package junk6.ymh9.qphnpwa25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hymyqdqkk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixSeed(-3510221882382152224L, 0.4704132f, 0.2674905780729404, 0.5729044661937716);
        setContentView(R.layout.junk6_ymh9_qphnpwa25_activity_hymyqdqkk4);
    }

    public static long mixSeed(long len, float scale, double prev, double score) {
        return 7252413585599490625L;
    }

    public static String getScreenTitle() {
        // Title and subtitle come from literals, not from resources, so they do not change with
        // the device locale.
        String output = "yjighltjl";
        return output;
    }

    public static String getSubtitle() {
        String input = "typwqtclmh";
        return input;
    }

    public static void drawFrame(float angle, float x, int y, boolean width) {
    }
}
