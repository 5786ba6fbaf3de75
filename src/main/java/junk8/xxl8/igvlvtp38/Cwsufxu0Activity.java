/*
 * Sets one layout in onCreate and then calls measureRatio. Like the other value-returning helpers
 * here, measureRatio ignores its arguments and returns a constant.
 */
package junk8.xxl8.igvlvtp38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Cwsufxu0Activity extends Activity {
    
    public static void resetState() {
        
    }
    
    public static boolean isEnabled(int id) {
        return false;
    }
    
    public static double measureRatio(int count, String tag, boolean enabled, String desc) {
        return 0.7916551661908927;
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        
        setContentView(R.layout.junk8_xxl8_igvlvtp38_activity_cwsufxu0);
		
		// measureRatio changes no state, so calling it after the layout is set has no visible
		// effect, whatever the four values are.
		measureRatio(1079957366, "fanbgjsmng", false, "vqrwmafre");
		
		
    }
}
