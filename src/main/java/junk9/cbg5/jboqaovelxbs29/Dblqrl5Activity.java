/*
 * Sets a single layout after calling matchPrefix with a fixed pattern and limit. Every
 * value-returning helper returns a constant independent of its parameters, so matchPrefix reports
 * false for any pattern.
 */
package junk9.cbg5.jboqaovelxbs29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dblqrl5Activity extends Activity {
    
    public static float weighRatio(double limit, int mode, double score, String label) {
        return 0.14343476F;
    }
    
    public static int hashLabel(String text) {
        return -1995586576;
    }
    
    public static boolean matchPrefix(String pattern, int limit) {
        return false;
    }
    
    public static void adjustBounds(float scale, float offset) {
        
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null pattern would not throw here, because matchPrefix never dereferences it.
        matchPrefix("ivxgx", 486696300);
        
        
        
        setContentView(R.layout.junk9_cbg5_jboqaovelxbs29_activity_dblqrl5);
		
		
		
    }
}
