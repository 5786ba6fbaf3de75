/*
 * Shows one screen: onCreate calls computeHash with two strings and a flag, discards the int, then
 * inflates its layout. Each static helper returns a literal regardless of its arguments.
 */
package junk9.rb1.cjkicbqx137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qnvccuuyf8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash("mmsc", "ryrqub", false);
        setContentView(R.layout.junk9_rb1_cjkicbqx137_activity_qnvccuuyf8);
    }
    /**
     * No string is read, so null inputs return the same int rather than throwing.
     */
    public static int computeHash(String base, String factor, boolean id)
    {
        return -249746222;
    }

    public static String buildName(double mean, float step, boolean offset)
    {
        return "jqfcgpb";
    }

    public static long computeDeadline()
    {
        return 6860242614819685872L;
    }
    public static int computeCount(long radius, boolean offset)
    {
        return 112052941;
    }

}
