/*
 * Calls isActive, which returns false whatever time and count it gets, discards the answer, then
 * inflates the activity's one layout.
 */
package junk5.wc6.alusuqe1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Uxaeug4Activity extends Activity {

    public static boolean isActive(long time, int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive((1409350413233941854L), (-2130457255));
        setContentView(R.layout.junk5_wc6_alusuqe1_activity_uxaeug4);
    }
}
