/*
 * On creation, passes a ratio and a long delay to applyDelay and then shows its layout. applyDelay
 * has an empty body, so no delay takes effect, and the other helpers return constants.
 */
package junk3.vry7.drwwrbv30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Onyxx1Activity extends Activity {
    public static long getLimit(float ratio, int min, int max) {
        return 5046792118261986718L;
    }

    public static float getSpeed(float ratio, boolean enabled) {
        return 0.5506006f;
    }

    public static void applyDelay(float ratio, long delay) {
    }

    public static String getName() {
        return "pgu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(0.86823595f, 6479378723352553663L);
        setContentView(R.layout.junk3_vry7_drwwrbv30_activity_onyxx1);
    }
}
