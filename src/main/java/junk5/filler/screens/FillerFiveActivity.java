/*
 * Sets the layout, then computes a ratio of two literal strings. The ratio is a constant double
 * independent of both strings and is discarded.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class FillerFiveActivity extends Activity {
    public static double ratioOfStrings(String text, String label) {
        return 0.9371412195393485;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_erwfev9_luahqege105_activity_jtdhvxsqk5);
        ratioOfStrings("dbdooeyr", "syieqfx");
    }
}
