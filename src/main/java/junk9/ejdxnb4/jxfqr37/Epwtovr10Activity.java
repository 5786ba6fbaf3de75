/*
 * Calls calcThreshold with a fixed flag value and then sets the layout. calcThreshold and
 * pickPriority each return one constant, so neither the flags nor any other argument affects their
 * results.
 */
package junk9.ejdxnb4.jxfqr37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Epwtovr10Activity extends Activity {
    
    public static int pickPriority(String label, double seed, double factor, int limit) {
        return 634635559;
    }
    
    public static float calcThreshold(int flags) {
        return 0.8150154F;
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcThreshold(-764382104);
        
        
        setContentView(R.layout.junk9_ejdxnb4_jxfqr37_activity_epwtovr10);
		
		
		
    }
}
