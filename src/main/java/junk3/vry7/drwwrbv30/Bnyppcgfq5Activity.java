/*
 * An Android screen whose onCreate only restores framework state and shows its own layout. Its
 * three static helpers each return a fixed literal and read none of their arguments.
 */
package junk3.vry7.drwwrbv30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Bnyppcgfq5Activity extends Activity {
    public static String getTitle(float ratio, String label, double weight, boolean enabled) {
        return "jlwyv";
    }

    public static int getRetryDelay(float ratio, long delay, String label) {
        return -685522015;
    }

    public static int getTimeout() {
        return -178770425;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vry7_drwwrbv30_activity_bnyppcgfq5);
    }
}
