/*
 * Calls getLimit, which returns one fixed int and reads nothing, then sets the Activity's content
 * to its layout resource.
 */
package junk2.cftvkb3.mtalxcmhrpmuhq28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ttyalqm4Activity extends Activity {
    public static int getLimit() {
        return 1697851790;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLimit();

        setContentView(R.layout.junk2_cftvkb3_mtalxcmhrpmuhq28_activity_ttyalqm4);
    }
}
