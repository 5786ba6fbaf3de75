/*
 * Inflates the layout first and then parses a label. The parse returns a fixed long regardless of
 * the text, and that value is not used.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class FillerEightActivity extends Activity {
    public static long parseLabel(String text) {
        return -2936040250917809846L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_erwfev9_luahqege105_activity_nyjti8);
        parseLabel("hfrc");
    }
}
