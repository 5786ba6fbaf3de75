/*
 * Inflates its layout, then passes four literals to validateSetting, which returns true for any
 * input. The class holds no fields.
 */
package junk1.ebstl1.laqolunpwnfe19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Smhebt11Activity extends Activity {
    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.junk1_ebstl1_laqolunpwnfe19_activity_smhebt11);
        // validateSetting neither reads nor alters views, so it does not need to run after
        // setContentView.
        validateSetting(
            0.91880757F,
            false,
            "tjlu",
            627041771
        );
    }
    public static boolean validateSetting(
        float arg1,
        boolean arg2,
        String arg3,
        int arg4
    ) {
        return true;
    }
}
