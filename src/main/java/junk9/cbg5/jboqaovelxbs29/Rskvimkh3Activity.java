/*
 * Calls weightedAverage with fixed arguments and then sets the layout. Each value-returning helper
 * returns a constant, so weightedAverage yields the same float for any tick, alpha, label or
 * filter, and interpolateValue does not depend on min or max.
 */
package junk9.cbg5.jboqaovelxbs29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rskvimkh3Activity extends Activity {
    
    public static void logEvent(String label) {
        
    }
    
    public static double sampleNoise(boolean flip, String mode) {
        return 0.08357414898304705;
    }
    
    public static float weightedAverage(long tick, double alpha, String label, String filter) {
        return 0.944853F;
    }
    
    public static double interpolateValue(double min, double max, long id, int index) {
        return 0.38080793764030596;
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null strings, or an alpha outside 0 to 1, would produce this same result, since no
        // argument is read.
        weightedAverage(-3386896167575986369L, 0.6527532618305109, "otojke", "yfvy");
        
        
        setContentView(R.layout.junk9_cbg5_jboqaovelxbs29_activity_rskvimkh3);
		
		
		
    }
}
