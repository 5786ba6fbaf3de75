/*
 * Calls resetCounters, whose body is empty, and then inflates the layout in onCreate;
 * calcTimestamp returns one fixed long whatever float it is given.
 */
package junk1.qxp2.wgemohnn136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jpmbeqoam2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounters();
        setContentView(R.layout.junk1_qxp2_wgemohnn136_activity_jpmbeqoam2);
    }

    public static void resetCounters() {
    }

    public static long calcTimestamp(float value) {
        return 705641231208230215L;
    }
}
