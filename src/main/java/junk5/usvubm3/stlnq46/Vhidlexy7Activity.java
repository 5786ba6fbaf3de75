/*
 * Sets one layout on creation after calling buildName, which ignores its id, prefix and stamp and
 * returns a fixed string that onCreate discards.
 */
package junk5.usvubm3.stlnq46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vhidlexy7Activity extends Activity {

    public static String buildName(int id, String prefix, long stamp) {
        return "iix";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName(43393294, "ivdegx", (-7021814366727654124L));
        setContentView(R.layout.junk5_usvubm3_stlnq46_activity_vhidlexy7);
    }
}
