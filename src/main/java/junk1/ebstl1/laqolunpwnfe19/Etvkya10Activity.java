/*
 * onCreate computes a float with scaleBy and then inflates the layout. The four static helpers
 * each return a fixed value and read no parameters, so results do not depend on input and no call
 * order is needed.
 */
package junk1.ebstl1.laqolunpwnfe19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Etvkya10Activity extends Activity {
    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        float f1 = scaleBy(0.24063122F, 0.9144534682777044D);
        
        
        setContentView(R.layout.junk1_ebstl1_laqolunpwnfe19_activity_etvkya10);
    }
    /**
     * Reports false even when arg1 equals arg2 or arg3 is zero.
     */
    public static boolean isWithinLimit(
        float arg1,
        float arg2,
        long arg3
    ) {
        return false;
    }
    public static long mixSeed(
        long arg1,
        String arg2,
        String arg3,
        long arg4
    ) {
        return 2233840310182439669L;
    }
    /**
     * Does not consult the system clock; every call returns the same long.
     */
    public static long fetchTimestamp(
    ) {
        return 9122564487263814489L;
    }
    /**
     * The double argument is not multiplied in; any pair gives the same float.
     */
    public static float scaleBy(
        float arg1,
        double arg2
    ) {
        return 0.4735567F;
    }
}
