/*
 * Calls resolveCode and then inflates the screen's layout in onCreate; resolveCode returns one
 * fixed int whatever code and text it receives.
 */
package junk1.qxp2.wgemohnn136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fniht3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(424854511, "tufyexjm");
        setContentView(R.layout.junk1_qxp2_wgemohnn136_activity_fniht3);
    }

    public static int resolveCode(int code, String text) {
        return 437144930;
    }
}
