/*
 * Calls countRetries, which takes no input and returns a fixed int, and then sets the activity's
 * layout in onCreate.
 */
package junk9.ejdxnb4.jxfqr37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Msyql4Activity extends Activity {
    
    public static int countRetries() {
        return 1341976141;
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries();
        
        setContentView(R.layout.junk9_ejdxnb4_jxfqr37_activity_msyql4);
		
		
		
    }
}
