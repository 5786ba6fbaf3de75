/*
 * Inflates one layout resource and then calls buildHelpText, which ignores its float argument and
 * returns a constant string. No state is kept between calls.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class HelpActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yj6_qpcvcbpgps63_activity_yxxwqejxm3);
        buildHelpText(0.94544697f);
    }

    public static String buildHelpText(float size) { return "tlqbeintym"; }
}
