/*
 * Sets the layout and then calls buildPath. The five static helpers return literals that ignore
 * their arguments, so buildPath yields the same string for any base or mask, and checkFlags
 * returns true even when ignore is false.
 */
package junk9.ejdxnb4.jxfqr37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Pbfrledb7Activity extends Activity {
    
    public static double estimateCost(int value) {
        return 0.19197617442216053;
    }
    
    public static boolean checkFlags(int offset, int code, boolean ignore) {
        return true;
    }
    
    public static String buildPath(float base, int mask) {
        return "irjdhsh";
    }
    
    public static long computeDeadline(int value) {
        return -2723386029507794019L;
    }
    
    public static float scaleLevel(String key, long base, float value) {
        return 0.5403021F;
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.junk9_ejdxnb4_jxfqr37_activity_pbfrledb7);
		// This call runs after setContentView and leaves the displayed layout as set, since
		// buildPath touches no views.
		buildPath(0.45958477F, -420750367);
		
		
    }
}
