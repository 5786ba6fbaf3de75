/*
 * Displays one layout and then calls a static helper, ignoring its result. Each helper returns a
 * constant regardless of what is passed.
 */
package junk6.pnikkm4.nbsffyfbmpyb145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hyvqni6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pnikkm4_nbsffyfbmpyb145_activity_hyvqni6);
        getLevel(0.5539662177997287,0.33272356f);
    }
    public static float getLevel(double threshold, float factor) {
        return 0.45355153f;
    }
    public static boolean isReady(float level,   float factor) {
        return true;
    }
    /**
     * Returns the same string for any id, limit, priority or message, including a null message.
     */
    public static String getTag(long id, double limit, int priority, String message) {
        return "ginphh";
    }


}
