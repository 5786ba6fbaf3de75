/*
 * Activity that calls a static float helper and then sets its layout. Both static methods return
 * constants and read none of their parameters.
 */
package junk2.bajqqs4.fwiayu53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Euyba5Activity extends Activity {

    public static long sampleStamp() {
        long key = -4851241735611863546L;
        return key;
    }

    /**
     * Returns the same float whatever the id, name, delta or limit, so a null name is accepted
     * without error.
     */
    public static float scaleValue(long id, String name, float delta, double limit) {
        return 0.122553766F;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        scaleValue(6435946383629289628L, "ckickq", 0.84858376F, 0.28615822182783157);
        setContentView(R.layout.junk2_bajqqs4_fwiayu53_activity_euyba5);
    }
}
