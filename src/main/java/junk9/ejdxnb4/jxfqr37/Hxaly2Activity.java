/*
 * Calls clearCache with a fixed tick and then sets the layout. The other helpers return constants,
 * so validateInput accepts any alpha, size or label, and isReady reports true.
 */
package junk9.ejdxnb4.jxfqr37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hxaly2Activity extends Activity {
    
    public static String describeKind(float delta, boolean primary, int size) {
        return "moncbtk";
    }
    
    public static void clearCache(long tick) {
        
    }
    
    public static boolean validateInput(float alpha, long size, String label) {
        return true;
    }
    
    public static boolean isReady() {
        return true;
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // clearCache reads no tick and touches no state, so calling it first does not change what
        // the layout shows.
        clearCache(-2081518911044015018L);
        
        
        setContentView(R.layout.junk9_ejdxnb4_jxfqr37_activity_hxaly2);
		
		
		
    }
}
