/*
 * Activity that calls calcScore and then inflates its layout; calcScore returns one double for any
 * inputs, and toggleFlags has an empty body, so no flag changes.
 */
package junk7.afb1.pnecslfw72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Oirvi8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calcScore(0.49106312f, false, "pblhvqq");
        setContentView(R.layout.junk7_afb1_pnecslfw72_activity_oirvi8);
    }

    public static double calcScore(float duration, boolean input, String flag) {
        return 0.2834293545644523;
    }

    public static void toggleFlags(boolean step, boolean queue) {
    }
}
