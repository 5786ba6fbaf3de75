/*
 * Shows one layout when created and does nothing else. readScale returns a fixed float and is not
 * called from onCreate.
 */
package junk9.cbg5.jboqaovelxbs29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Mukgt4Activity extends Activity {
    
    public static float readScale() {
        return 0.26727295F;
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        
        setContentView(R.layout.junk9_cbg5_jboqaovelxbs29_activity_mukgt4);
		
		
		
    }
}
