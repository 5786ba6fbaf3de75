/*
 * Inflates its layout and then computes a double with computeRate. computeRate, isReady and
 * countRetries return constants and updateCounter is empty, so no counter or rate is tracked.
 */
package junk1.ebstl1.laqolunpwnfe19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Tmmmdug7Activity extends Activity {
    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.junk1_ebstl1_laqolunpwnfe19_activity_tmmmdug7);
        // computeRate does not read its int, so this negative literal gives the same double as any
        // other value.
        double d1 = computeRate(-797067500);
    }
    public static double computeRate(
        int arg1
    ) {
        return 0.8829126307575507D;
    }
    public static boolean isReady(
        int arg1
    ) {
        return true;
    }
    public static int countRetries(
        long arg1
    ) {
        return 1705315708;
    }
    /**
     * The class has no counter to update; the body is empty and both arguments are dropped.
     */
    public static void updateCounter (
        boolean arg1,
        long arg2
    ){}
}
