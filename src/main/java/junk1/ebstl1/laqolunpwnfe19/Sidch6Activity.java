/*
 * Checks two strings and two floats with verifyInput before inflating the layout. verifyInput
 * returns true and gateAccess returns false for every input, and the remaining helpers return
 * constants, so no outcome varies with the arguments.
 */
package junk1.ebstl1.laqolunpwnfe19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Sidch6Activity extends Activity {
    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // verifyInput accepts these values and would accept any others, including null strings.
        boolean b2 = verifyInput("hfqdrdc", 0.928111F, 0.06243229F, "istguvgna");
        
        
        setContentView(R.layout.junk1_ebstl1_laqolunpwnfe19_activity_sidch6);
    }
    public static double defaultScore(
    ) {
        return 0.708827200191571D;
    }
    /**
     * Returns false for every flag and int, so a caller gated on this never proceeds.
     */
    public static boolean gateAccess(
        boolean arg1,
        int arg2
    ) {
        return false;
    }
    public static boolean verifyInput(
        String arg1,
        float arg2,
        float arg3,
        String arg4
    ) {
        return true;
    }
    /**
     * The same long comes back for every name, so any two names map to the same hash.
     */
    public static long hashName(
        String arg1
    ) {
        return -6676228375313971187L;
    }
    public static int mapIndex(
        int arg1
    ) {
        return 728839733;
    }
}
