/*
 * Displays one layout after the base setup. Of the five static helpers, onCreate calls only
 * buildMessage, and each helper either returns a literal or does nothing, touching no fields.
 */
package junk1.nbokjb4.sdbdcbyeq96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Capunw8Activity extends Activity {
    public static float computeScore(int rank, int timeout, String extra, double duration) { return 0.9942127f; }

    public static long computeOffset(long count, float bias, int flag) { return 1512023467164727732L; }

    /**
     * Has an empty body, so calling it with any options changes nothing.
     */
    public static void applyOptions(boolean flag, boolean enabled, int priority) {}

    public static String getCaption() { return "pghenciqgw"; }

    /**
     * Returns the same short string for any size, code and salt.
     */
    public static String buildMessage(float size, long code, boolean enabled, long salt) { return "douvr"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Capunw8Activity.buildMessage(0.81147087f, 4555255602218651389L, true, -5429554535656026263L);






        setContentView(R.layout.junk1_nbokjb4_sdbdcbyeq96_activity_capunw8);
    }
}
