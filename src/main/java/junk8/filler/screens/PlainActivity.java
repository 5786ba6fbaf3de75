/*
 * Sets a single layout on creation; both static helpers return fixed ints and ignore their inputs,
 * so the three strings passed in onCreate have no effect.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class PlainActivity extends Activity {
    public static int intConstant() { return -868221693; }
    public static int intDefault(String text, String secondText, String thirdText) { return 914612436; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intDefault("spkisot", "cxmfmy", "bkstc");
        setContentView(R.layout.junk8_pdb7_jqypf51_activity_meliiov5);
    }
}
