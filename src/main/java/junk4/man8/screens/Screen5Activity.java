/*
 * onCreate calls getLabel with fixed arguments and discards the returned string, then inflates the
 * layout; getLabel returns the same literal for any key and seed.
 */
package junk4.man8.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Screen5Activity extends Activity {

    public static String getLabel(String key, int seed) {
        return "bfbvhwejjp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel("adebr", -861665765);
        setContentView(R.layout.junk4_man8_ttktauvs10_activity_nxous5);
    }
}
