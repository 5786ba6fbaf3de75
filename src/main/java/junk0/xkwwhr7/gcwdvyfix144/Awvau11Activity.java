/*
 * Activity that reads an archive name, discards it, and inflates its layout; both static helpers
 * return literals.
 */
package junk0.xkwwhr7.gcwdvyfix144;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Awvau11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        archiveName();
        setContentView(R.layout.junk0_xkwwhr7_gcwdvyfix144_activity_awvau11);
    }

    public static String archiveName() {
        return "efwj";
    }

    /**
     * The fast flag does not change the negative int returned.
     */
    public static int archiveSlots(boolean fast) {
        return -635599521;
    }
}
