package junk4.dpfh2.mfsmsmvoucde32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ibrug8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled();
        setContentView(R.layout.junk4_dpfh2_mfsmsmvoucde32_activity_ibrug8);
    }

    public static void noopReset() {
    }

    /**
     * Returns one fixed label whatever scale or flag is passed.
     */
    public static String labelFor(double unusedScale, boolean unusedFlag) {
        return "acrhvr";
    }

    public static boolean isEnabled() {
        return true;
    }
}
