package junk4.dpfh2.mfsmsmvoucde32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Edemmo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_dpfh2_mfsmsmvoucde32_activity_edemmo1);
        noopConfigure(0.24783683F, "cjj", "bepd");
    }

    /**
     * Accepts any float and any strings, null included, and does nothing with them.
     */
    public static void noopConfigure(float unusedValue, String unusedFlag, String unusedName) {
    }

    public static double offsetRatio() {
        return 0.7084869029939387;
    }

    public static double baseRatio() {
        return 0.502412646697051;
    }
}
