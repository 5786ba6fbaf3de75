/*
 * Calls encodeStamp once and then shows its layout. encodeStamp returns the same long for every
 * delta, so the float passed in affects nothing.
 */
package junk9.cbg5.jboqaovelxbs29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ktyhbl6Activity extends Activity {
    
    public static long encodeStamp(float delta) {
        return 1465549264997178581L;
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeStamp(0.65979534F);
        
        
        setContentView(R.layout.junk9_cbg5_jboqaovelxbs29_activity_ktyhbl6);
		
		
		
    }
}
