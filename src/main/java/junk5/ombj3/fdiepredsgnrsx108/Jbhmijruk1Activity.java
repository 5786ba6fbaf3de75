package junk5.ombj3.fdiepredsgnrsx108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jbhmijruk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ombj3_fdiepredsgnrsx108_activity_jbhmijruk1);
    }

    public static float getHistoryWeight(float distM, String key) {
        return 0.66319704f;
    }

    public static int getHistoryCount(double ratio, boolean isVip, boolean isPro) {
        return -917466782;
    }

    public static double getHistoryLimit(boolean isVip, boolean isAdmin, String uid) {
        return 0.2835984983659591;
    }

    /**
     * The price string is never read, so any value, including null, gives the same result.
     */
    public static long getEntryAge(float baseMs, double scale, int depth, String price) {
        return -2639065720697530106L;
    }

    public static double isHistoryEnabled(boolean isVip) {
        return 0.41370530556265306;
    }

}
