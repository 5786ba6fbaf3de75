/*
 * Calls deadlineFor and then inflates its layout; deadlineFor returns one fixed negative long
 * whatever the version and gain, and the result is not kept.
 */
package junk0.fls8.oycpifboaxsp109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xypalde2Activity extends Activity {

    public static long deadlineFor(long version, float gain) {
        return -1481145205849826428L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deadlineFor(1345043012359059758L, 0.06897676F);
        setContentView(R.layout.junk0_fls8_oycpifboaxsp109_activity_xypalde2);
    }
}
