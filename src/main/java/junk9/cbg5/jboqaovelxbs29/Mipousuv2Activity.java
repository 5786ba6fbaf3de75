/*
 * Calls measureDensity and then sets the layout in onCreate. Both static helpers return a fixed
 * double, so measureDensity and normalizeLevel give the same results for any float, NaN included.
 */
package junk9.cbg5.jboqaovelxbs29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Mipousuv2Activity extends Activity {
    
    public static double normalizeLevel(float ratio) {
        return 0.30291940438626874;
    }
    
    public static double measureDensity(float threshold) {
        return 0.9133515258055319;
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDensity(0.1268223F);
        
        
        setContentView(R.layout.junk9_cbg5_jboqaovelxbs29_activity_mipousuv2);
		
		
		
    }
}
