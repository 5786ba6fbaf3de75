/*
 * An activity that reads getThreshold during creation and then inflates its layout. Its four
 * static helpers return fixed values and keep no state, so getThreshold yields 0.82098895f on
 * every call.
 */
package junk9.qmbqav0.sfrcjnlh98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gabsmwli0Activity extends Activity {
    /**
     * Returns false for any tag, threshold or dose, including a null tag.
     */
    public static boolean checkThreshold(String tag, float threshold, double dose)
    {
        return false;
    }
    
    public static long computeWindow(float threshold)
    {
        return 2051753989890724668L;
    }
    
    public static float getThreshold()
    {
        return 0.82098895f;
    }
    
    public static float computeLevel(String tag, long threshold, float input, String key)
    {
        return 0.9725907f;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An unqualified call to the static method in this class, and the value is not stored.
        getThreshold();
        setContentView(R.layout.junk9_qmbqav0_sfrcjnlh98_activity_gabsmwli0);
    }
}
