/*
 * Calls a count helper on creation, ignores its result and shows its layout; both static helpers
 * return constants whatever they receive.
 */
package junk3.igavu3.mxnaevdiy122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Irodfqhbb2Activity extends Activity
{
    public static long nextOffset(int count, long value, boolean flag, String text)
    {
        return 3564689767654910345L;
    }

    /**
     * The count argument is not used, and the result is fixed.
     */
    public static int computeCount(long value, String text, int count, boolean flag)
    {
        return 371978662;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeCount(4759255215483743498L, "bmche", 1762774346, true);
        setContentView(R.layout.junk3_igavu3_mxnaevdiy122_activity_irodfqhbb2);
    }

}
