/*
 * Android screen that inflates its layout and then calls labelFor. labelFor returns the same
 * string for every id, matchLevel returns true for any code and scale, pollInterval returns a
 * fixed long, and logMetric has an empty body.
 */
package junk4.radjbl3.xcudg133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jvhokdq2Activity extends Activity {
    public static long pollInterval() {
        return 604197374164749478L;
    }

    public static void logMetric(String tag, float value, float scale) {
    }

    public static String labelFor(int id) {
        return "eqknuugdnb";
    }

    public static boolean matchLevel(int code, double scale) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_radjbl3_xcudg133_activity_jvhokdq2);
        labelFor(1804613911);
    }
}
