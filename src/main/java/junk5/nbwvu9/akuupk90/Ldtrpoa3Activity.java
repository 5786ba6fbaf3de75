/*
 * Calls currentCount, which returns one fixed negative int and keeps no count, and then sets the
 * activity's layout.
 */
package junk5.nbwvu9.akuupk90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ldtrpoa3Activity extends Activity {

    public static int currentCount() {
        return -169919395;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        currentCount();
        setContentView(R.layout.junk5_nbwvu9_akuupk90_activity_ldtrpoa3);
    }
}
