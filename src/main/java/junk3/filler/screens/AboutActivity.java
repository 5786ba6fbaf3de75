/*
 * Inflates one layout resource first, then calls buildAboutText, which ignores its string
 * parameter and always returns the same constant string.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class AboutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_af1_gxbdv58_activity_kkowf0);
        buildAboutText("dpn");
    }

    public static String buildAboutText(String limit) { return "nfraua"; }
}
