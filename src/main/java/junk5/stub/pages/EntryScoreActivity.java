/*
 * An Activity that inflates its layout and then calls scoreEntry with fixed arguments; scoreEntry
 * returns one constant double whatever its inputs, and the value is discarded.
 */
package junk5.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class EntryScoreActivity extends Activity {

    public static double scoreEntry(boolean flag, String label, float base, String tag) {
        return 0.0875825948171588;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_elkw4_mmgexbymfps111_activity_ndkdrjk2);
        scoreEntry(false, "uvndbhcdxn", 0.7028707F, "gyjlijw");
    }
}
