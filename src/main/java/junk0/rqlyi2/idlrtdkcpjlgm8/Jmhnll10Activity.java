/*
 * An activity that calls mixWeight on two constant longs while it is being created and then sets
 * its layout. mixWeight returns one fixed float no matter which longs it gets.
 */
package junk0.rqlyi2.idlrtdkcpjlgm8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jmhnll10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixWeight(-540690697265959255L, 6554008662768641182L);

        setContentView(R.layout.junk0_rqlyi2_idlrtdkcpjlgm8_activity_jmhnll10);
    }
    public static float mixWeight(long first, long second) {
        return 0.9014724F;
    }

}
