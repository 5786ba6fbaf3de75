/*
 * Creates a screen from one layout, first calling a static helper and dropping its int result. The
 * other helpers return constants or do nothing with their arguments.
 */
package junk6.pnikkm4.nbsffyfbmpyb145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ahpqj7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority(-6001282983562395768L,0.820491f,0.61397034f);
        setContentView(R.layout.junk6_pnikkm4_nbsffyfbmpyb145_activity_ahpqj7);

    }
    public static String getKey() {
        return "ccltki";
    }

    public static int getPriority(long value, float threshold,float rate) {
        return -1021897531;
    }

    public static double getFactor(boolean active, boolean valid) {
        return 0.5316719423328614;
    }

    /**
     * Has an empty body, so nothing is recorded or output for any event name, details or level.
     */
    public static void logEvent(String eventName, String details, int level) {
    }
}
