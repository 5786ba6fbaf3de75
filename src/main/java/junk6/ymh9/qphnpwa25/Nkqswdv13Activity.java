/*
 * Activity that calls getHint before inflating its layout; the returned hint is not passed to any
 * view, and the other helpers return constants or do nothing.
 */
package junk6.ymh9.qphnpwa25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Nkqswdv13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getHint();
        setContentView(R.layout.junk6_ymh9_qphnpwa25_activity_nkqswdv13);
    }

    public static float sampleLevel(boolean counter, int percent, double segment, boolean isVisible) {
        return 0.24308544f;
    }

    public static String getHint() {
        return "jujvpc";
    }

    /**
     * Fixed float; not read from any view.
     */
    public static float getAlpha() {
        return 0.59240174f;
    }

    public static void sendMessage(String value, String mode) {
    }
}
