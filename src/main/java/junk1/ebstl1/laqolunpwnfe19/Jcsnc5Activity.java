/*
 * onCreate checks a key with matchKey before inflating the layout. matchKey and parseRatio return
 * constants, while logEntry, scheduleTask and showMessage have empty bodies, so nothing is logged,
 * scheduled or displayed and no state is shared.
 */
package junk1.ebstl1.laqolunpwnfe19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jcsnc5Activity extends Activity {
    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // matchKey returns false for these literals and for any others.
        boolean b1 = matchKey(
            -914204714,
            0.3446619F,
            "hdjdqyo"
        );
        
        
        setContentView(R.layout.junk1_ebstl1_laqolunpwnfe19_activity_jcsnc5);
    }
    public static void logEntry (
        String arg1
    ){}
    public static void scheduleTask (
        long arg1
    ){}
    public static boolean matchKey(
        int arg1,
        float arg2,
        String arg3
    ) {
        return false;
    }
    /**
     * arg1 is never parsed, so malformed or null text raises no exception, and arg2 does not
     * change the returned double.
     */
    public static double parseRatio(
        String arg1,
        double arg2
    ) {
        return 0.38204782748503097D;
    }
    public static void showMessage (
        String arg1,
        boolean arg2
    ){}
}
