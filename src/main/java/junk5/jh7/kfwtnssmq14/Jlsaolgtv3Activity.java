/*
 * Calls computeFactor, which returns the same float for any three arguments, before setting the
 * activity's layout; the returned value is not kept, so it cannot affect what is shown.
 */
package junk5.jh7.kfwtnssmq14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jlsaolgtv3Activity extends Activity {

    public static float computeFactor(double value, float first, float second) {
        return 0.96402675F;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeFactor(0.09845228743165102, 0.54418045F, 0.9633251F);
        setContentView(R.layout.junk5_jh7_kfwtnssmq14_activity_jlsaolgtv3);
    }
}
