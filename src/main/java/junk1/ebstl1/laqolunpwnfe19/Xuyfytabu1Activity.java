/*
 * Inflates its layout and then asks isOpen about an int. isOpen returns true for any value and
 * refreshView is empty, so no view is refreshed.
 */
package junk1.ebstl1.laqolunpwnfe19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xuyfytabu1Activity extends Activity {
    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.junk1_ebstl1_laqolunpwnfe19_activity_xuyfytabu1);
        // This runs after setContentView but reads no view, so the two steps could be swapped
        // without effect.
        boolean b1 = isOpen(
            -1446237875
        );
    }
    public static void refreshView (
        double arg1,
        int arg2,
        boolean arg3
    ){}
    public static boolean isOpen(
        int arg1
    ) {
        return true;
    }
}
