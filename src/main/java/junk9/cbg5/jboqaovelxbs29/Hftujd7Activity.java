/*
 * Calls shouldRetry with fixed inputs and then sets the layout. Each of the four static helpers
 * returns a hard-coded value without reading its arguments, so shouldRetry yields false, and
 * isPositive yields true even for negative values.
 */
package junk9.cbg5.jboqaovelxbs29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hftujd7Activity extends Activity {
    
    public static long deriveKey(double id, String text, boolean normalized, String tag) {
        return 3096284715761449214L;
    }
    
    public static boolean isPositive(double value) {
        return true;
    }
    
    public static float scoreText(String text, boolean reverse, String tag, String suffix) {
        return 0.090892255F;
    }
    
    public static boolean shouldRetry(boolean useReplay, double similarity, float blendStrength) {
        return false;
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is the same false for any similarity or blend strength, NaN included.
        shouldRetry(false, 0.8344346994530303, 0.6250219F);
        
        
        setContentView(R.layout.junk9_cbg5_jboqaovelxbs29_activity_hftujd7);
		
		
		
    }
}
