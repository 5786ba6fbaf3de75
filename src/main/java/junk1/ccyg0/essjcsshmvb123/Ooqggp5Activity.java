/*
 * onCreate gets a long from makeStamp and then inflates the layout. makeStamp and computeWeight
 * each return a constant and read none of their parameters.
 */
package junk1.ccyg0.essjcsshmvb123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ooqggp5Activity extends Activity {
    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // makeStamp ignores all four arguments, so changing these literals leaves the returned
        // value unchanged.
        long l1 = makeStamp(0.11192101F, -1503997322, "oggodnw", -4474733036282714551L);
        
        
        setContentView(R.layout.junk1_ccyg0_essjcsshmvb123_activity_ooqggp5);
    }
    /**
     * Gives one float for any input; a null arg2 is never dereferenced.
     */
    public static float computeWeight(
        int arg1,
        String arg2,
        boolean arg3,
        long arg4
    ) {
        return 0.24314845F;
    }
    public static long makeStamp(
        float arg1,
        int arg2,
        String arg3,
        long arg4
    ) {
        return -6393491204184888486L;
    }
}
