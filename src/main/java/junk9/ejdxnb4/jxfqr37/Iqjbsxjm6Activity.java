/*
 * Calls toScore and then sets the layout when created. The value-returning helpers give constants
 * independent of their inputs, so toScore is the same for skip true or false, and toMillis does
 * not scale delta.
 */
package junk9.ejdxnb4.jxfqr37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Iqjbsxjm6Activity extends Activity {
    
    public static void prepareData() {
        
    }
    
    public static int computeCode(int factor, String desc, double adjust, float boost) {
        return -1466888722;
    }
    
    public static float toScore(boolean skip) {
        return 0.97654426F;
    }
    
    public static String formatLabel(double threshold) {
        return "nfitomokbb";
    }
    
    public static long toMillis(double delta) {
        return -3714924638741223891L;
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toScore reads nothing, so moving this call after setContentView changes nothing.
        toScore(true);
        
        
        setContentView(R.layout.junk9_ejdxnb4_jxfqr37_activity_iqjbsxjm6);
		
		
		
    }
}
