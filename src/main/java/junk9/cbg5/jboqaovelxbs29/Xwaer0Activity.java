/*
 * Calls renderSummary with fixed values and then sets the layout. renderSummary and scaleFactor
 * return literals regardless of input, and notifyUser is not invoked here.
 */
package junk9.cbg5.jboqaovelxbs29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xwaer0Activity extends Activity {
    
    public static float scaleFactor(int mode) {
        return 0.28844672F;
    }
    
    public static String renderSummary(int flags, String label, float threshold) {
        return "pdocdmxre";
    }
    
    public static void notifyUser(String label, int mode, String tag) {
        
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The summary string is the same for any flags, label or threshold, so a null label would
        // not make this call fail.
        renderSummary(936883154, "rfiy", 0.5352441F);
        
        
        setContentView(R.layout.junk9_cbg5_jboqaovelxbs29_activity_xwaer0);
		
		
		
    }
}
