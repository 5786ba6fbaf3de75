/*
 * onCreate runs checkBounds and then inflates the layout. Each static helper returns a fixed value
 * without reading its parameters, and applyFlags is empty, so the result of the check never
 * depends on the literals passed.
 */
package junk1.ebstl1.laqolunpwnfe19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Oswgd9Activity extends Activity {
    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // checkBounds returns false here and for every other set of arguments.
        boolean b1 = checkBounds(1400707392, 4237140624619133895L, 0.793084F);
        
        
        setContentView(R.layout.junk1_ebstl1_laqolunpwnfe19_activity_oswgd9);
    }
    public static boolean checkBounds(
        int arg1,
        long arg2,
        float arg3
    ) {
        return false;
    }
    /**
     * Returns true even for negative, zero or NaN input.
     */
    public static boolean isPositive(
        float arg1
    ) {
        return true;
    }
    /**
     * Every key, including null, yields the same score; no lookup is performed.
     */
    public static double lookupScore(
        String arg1
    ) {
        return 0.9281218862865859D;
    }
    public static double weightedScore(
        int arg1,
        float arg2
    ) {
        return 0.08167935219349165D;
    }
    public static void applyFlags(
        boolean arg1,
        boolean arg2,
        float arg3,
        int arg4
    ){}
}
