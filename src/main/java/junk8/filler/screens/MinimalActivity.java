/*
 * Inflates one layout when created; its only helper returns false for either flag value, so
 * calling it beforehand changes nothing.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class MinimalActivity extends Activity {
    public static boolean booleanConstant(boolean flag) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        booleanConstant(false);
        setContentView(R.layout.junk8_pdb7_jqypf51_activity_twnyitlp2);
    }
}
