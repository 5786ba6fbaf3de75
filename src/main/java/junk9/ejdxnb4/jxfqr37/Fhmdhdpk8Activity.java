/*
 * Calls deriveRatio and then sets the layout in onCreate. computeSeed, mapBucket and deriveRatio
 * each return a fixed value, so no seed or ratio flows from one into another.
 */
package junk9.ejdxnb4.jxfqr37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fhmdhdpk8Activity extends Activity {
    
    public static long computeSeed(float base, double delta, String label, double level) {
        return -2384521982435922943L;
    }
    
    public static int mapBucket(long seed, float ratio, int count) {
        return -1171398439;
    }
    
    public static double deriveRatio(float ratio, int flag) {
        return 0.12273448124629882;
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A different ratio or flag would give the identical double, because deriveRatio reads
        // neither.
        deriveRatio(0.4514243F, 488667982);
        
        
        setContentView(R.layout.junk9_ejdxnb4_jxfqr37_activity_fhmdhdpk8);
		
		
		
    }
}
