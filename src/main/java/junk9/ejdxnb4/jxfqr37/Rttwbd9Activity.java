/*
 * Sets the layout and then calls verifyToken. All five value-returning helpers return constants,
 * so verifyToken rejects every tag in strict and non-strict mode alike, while hasPermission
 * reports true.
 */
package junk9.ejdxnb4.jxfqr37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rttwbd9Activity extends Activity {
    
    public static float readRatio() {
        return 0.76047015F;
    }
    
    public static long currentStamp() {
        return 7535536370204209133L;
    }
    
    public static boolean verifyToken(String tag, float weight, boolean strict) {
        return false;
    }
    
    public static boolean hasPermission() {
        return true;
    }
    
    public static long mixSeed(long delta, boolean enable, boolean force) {
        return -5740671708350898947L;
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.junk9_ejdxnb4_jxfqr37_activity_rttwbd9);
		// The false result does not depend on the tag, weight or strict flag, so this check never
		// passes.
		verifyToken("bceku", 0.51908666F, true);
		
		
    }
}
