/*
 * Sets its layout and then calls toggleHints, whose body is empty, so the screen looks the same
 * whether hints are enabled or not.
 */
package junk8.vnl6.hpipwjm56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Sqdnxk6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_vnl6_hpipwjm56_activity_sqdnxk6);

        toggleHints(false);
    }

    public static void toggleHints(boolean enabled) {
    }
}
