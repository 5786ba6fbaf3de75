package junk4.dpfh2.mfsmsmvoucde32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dajofjfou6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout is set, which is harmless because the call only returns a
        // constant that is dropped here.
        flagToId(true);
        setContentView(R.layout.junk4_dpfh2_mfsmsmvoucde32_activity_dajofjfou6);
    }

    /**
     * Always false, for any index or flag.
     */
    public static boolean isDisabled(int unusedValue, boolean unusedFlag) {
        return false;
    }

    /**
     * Constant id, independent of the flag.
     */
    public static long flagToId(boolean unusedFlag) {
        return 2746150177010358927L;
    }
}
