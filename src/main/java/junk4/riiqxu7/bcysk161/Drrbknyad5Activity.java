/*
 * Activity that inflates its layout, then calls readCounter, a static method that takes no inputs
 * and returns -1710491607.
 */
package junk4.riiqxu7.bcysk161;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Drrbknyad5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_riiqxu7_bcysk161_activity_drrbknyad5);
        // The returned value is dropped, so this call has no effect on the screen.
        readCounter();
    }
    public static int readCounter() {
        return -1710491607;
    }
}
