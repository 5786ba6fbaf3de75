/*
 * onCreate gets a float from scaleFactor and then inflates the layout. scaleFactor, selectIndex
 * and readOffset return constants and emitWarning is empty, so no warning is shown and no state is
 * kept.
 */
package junk1.ebstl1.laqolunpwnfe19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Tefmeg3Activity extends Activity {
    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        float f1 = scaleFactor(0.26321266710198055D);
        
        
        setContentView(R.layout.junk1_ebstl1_laqolunpwnfe19_activity_tefmeg3);
    }
    public static float scaleFactor(
        double arg1
    ) {
        return 0.2961151F;
    }
    /**
     * Returns the same negative int for every input, whatever arg4 holds.
     */
    public static int selectIndex(
        long arg1,
        int arg2,
        long arg3,
        String arg4
    ) {
        return -2081158215;
    }
    /**
     * Empty body: no warning is logged or displayed for any of the strings.
     */
    public static void emitWarning (
        float arg1,
        String arg2,
        String arg3,
        String arg4
    ){}
    public static float readOffset(
    ) {
        return 0.13110709F;
    }
}
