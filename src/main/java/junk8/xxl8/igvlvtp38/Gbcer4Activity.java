/*
 * Sets one layout when created, then evaluates checkRange on two fixed doubles. Every
 * value-returning helper here returns a constant, so checkRange gives true whatever bounds it
 * receives.
 */
package junk8.xxl8.igvlvtp38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gbcer4Activity extends Activity {
    
    public static void refreshView() {
        
    }
    
    public static boolean checkRange(double low, double high) {
        return true;
    }
    
    public static boolean isExpired(long deadline) {
        return false;
    }
    
    public static int resolveMode(boolean enabled, float ratio, int keyCode) {
        return -1193809712;
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.junk8_xxl8_igvlvtp38_activity_gbcer4);
		// checkRange returns true without comparing low and high, so changing or swapping these
		// two values does not change its result.
		checkRange(0.7054971393341487, 0.8655477378299605);
		
		
    }
}
