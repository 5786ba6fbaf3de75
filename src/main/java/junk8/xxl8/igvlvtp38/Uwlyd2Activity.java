/*
 * Calls toTimestamp once and then sets the activity's layout in onCreate. The four static helpers
 * each return a fixed value and read none of their parameters, so no state passes between them.
 */
package junk8.xxl8.igvlvtp38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Uwlyd2Activity extends Activity {
    
    public static long toTimestamp(boolean raw) {
        return -7238985499966970251L;
    }
    
    public static double estimateLoad(float level, boolean priority, int limit, double weight) {
        return 0.6293056057747864;
    }
    
    public static int roundToUnits(float value) {
        return 425592640;
    }
    
    public static int pickIndex(int length, String list, int depth) {
        return -1297893050;
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toTimestamp(true) yields the same long as toTimestamp(false), because the flag is never
        // consulted.
        toTimestamp(true);
        
        
        
        
        setContentView(R.layout.junk8_xxl8_igvlvtp38_activity_uwlyd2);
		
		
		
		
    }
}
