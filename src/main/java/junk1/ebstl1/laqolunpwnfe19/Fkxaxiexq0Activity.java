/*
 * Inflates its layout and then fetches a long from nextToken. nextToken, combineValues and
 * computeDelta return constants and notifyChange is empty, so no value flows from one call to the
 * next.
 */
package junk1.ebstl1.laqolunpwnfe19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fkxaxiexq0Activity extends Activity {
    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.junk1_ebstl1_laqolunpwnfe19_activity_fkxaxiexq0);
        // nextToken takes no input and returns the same long on every call, so each creation of
        // the activity yields the same token.
        long l2 = nextToken(
        );
    }
    public static void notifyChange (
        int arg1,
        double arg2
    ){}
    /**
     * None of the four arguments is read, so the result is fixed and no overflow can occur.
     */
    public static long combineValues(
        double arg1,
        double arg2,
        long arg3,
        long arg4
    ) {
        return -6695043880361597320L;
    }
    public static float computeDelta(
        String arg1,
        long arg2,
        double arg3
    ) {
        return 0.44705248F;
    }
    public static long nextToken(
    ) {
        return 6029873949241072794L;
    }
}
