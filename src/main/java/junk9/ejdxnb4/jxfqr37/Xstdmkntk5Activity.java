/*
 * Sets the layout and then calls parseWeight, which returns one fixed float without reading its
 * tag, so a null or empty tag cannot make it throw.
 */
package junk9.ejdxnb4.jxfqr37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xstdmkntk5Activity extends Activity {
    
    public static float parseWeight(String tag) {
        return 0.8039343F;
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.junk9_ejdxnb4_jxfqr37_activity_xstdmkntk5);
		parseWeight("nbmbllbnn");
		
		
    }
}
