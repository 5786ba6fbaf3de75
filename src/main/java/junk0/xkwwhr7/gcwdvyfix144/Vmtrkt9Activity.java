/*
 * Activity whose onCreate only inflates its layout; its four static helpers return fixed values
 * and onCreate calls none of them.
 */
package junk0.xkwwhr7.gcwdvyfix144;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vmtrkt9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xkwwhr7_gcwdvyfix144_activity_vmtrkt9);
    }

    public static boolean isViewReady() {
        return true;
    }

    /**
     * Always true, so any threshold and limit pass.
     */
    public static boolean canView(float threshold, long limit) {
        return true;
    }

    public static long viewTimeout(double ratio) {
        return 4401147367103070836L;
    }

    public static int viewCount() {
        return -1344605810;
    }
}
