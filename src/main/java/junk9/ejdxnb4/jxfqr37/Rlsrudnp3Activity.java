/*
 * Calls pickWeight with fixed inputs and then sets the layout. Every value-returning helper gives
 * a constant, so acceptSample accepts any threshold, limit or delay, and shiftTime returns the
 * same long for every epoch.
 */
package junk9.ejdxnb4.jxfqr37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rlsrudnp3Activity extends Activity {
    
    public static long shiftTime(long epoch) {
        return -3861816493714231969L;
    }
    
    public static boolean isActive() {
        return true;
    }
    
    public static boolean acceptSample(double threshold, int limit, long delay) {
        return true;
    }
    
    public static void flushBuffer(double level, int mode, float threshold, int offset) {
        
    }
    
    public static int pickWeight(boolean ignore, long delay, int flag, float density) {
        return -1626397873;
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pickWeight reads none of ignore, delay, flag or density, so the result is the same for
        // these values as for any others.
        pickWeight(true, 8174456896913992703L, -379039462, 0.5104308F);
        
        
        setContentView(R.layout.junk9_ejdxnb4_jxfqr37_activity_rlsrudnp3);
		
		
		
    }
}
