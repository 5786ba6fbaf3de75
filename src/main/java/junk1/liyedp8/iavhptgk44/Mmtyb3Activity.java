/*
 * Shows one layout after the base setup. The static code helper it calls in onCreate returns the
 * same fixed int for any name or flag, null included.
 */
package junk1.liyedp8.iavhptgk44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Mmtyb3Activity extends Activity {
    public static int computeCode(String name, boolean flag) { return 1650832071; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mmtyb3Activity.computeCode("qvvukd", false);

        setContentView(R.layout.junk1_liyedp8_iavhptgk44_activity_mmtyb3);
    }
}
