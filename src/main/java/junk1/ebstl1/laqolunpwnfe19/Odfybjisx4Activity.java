/*
 * Calls applyLevel with an int and a float, then inflates the layout. applyLevel is empty and the
 * other helpers return constants, so the activity keeps no level state.
 */
package junk1.ebstl1.laqolunpwnfe19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Odfybjisx4Activity extends Activity {
    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // applyLevel has no body, so the negative int goes through no range check and nothing
        // changes before setContentView.
        applyLevel(-1227918632, 0.37124312F);
        
        
        setContentView(R.layout.junk1_ebstl1_laqolunpwnfe19_activity_odfybjisx4);
    }
    public static long offsetTime(
        double arg1,
        long arg2
    ) {
        return -3455960467645601364L;
    }
    /**
     * The three floats and arg3 are ignored, and the same float comes back for every call.
     */
    public static float blendLevel(
        float arg1,
        float arg2,
        String arg3,
        float arg4
    ) {
        return 0.071890116F;
    }
    /**
     * Returns the same int for any double, including NaN.
     */
    public static int levelIndex(
        double arg1
    ) {
        return 1407375354;
    }
    public static void applyLevel(
        int arg1,
        float arg2
    ){}
}
