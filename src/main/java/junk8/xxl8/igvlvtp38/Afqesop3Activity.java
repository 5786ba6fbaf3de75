/*
 * Displays one layout when the activity is created. The four static helpers each return a constant
 * without reading their arguments. onCreate calls buildTag once before setting the layout.
 */
package junk8.xxl8.igvlvtp38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Afqesop3Activity extends Activity {
    
    public static long calculateDuration(double factor, double result) {
        return -2235945784238293603L;
    }
    
    public static String buildTag() {
        return "hivskioce";
    }
    
    public static int countItems() {
        return 343924705;
    }
    
    public static int computeChecksum(String text, long size) {
        return -32350160;
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildTag only returns a literal, so moving this call after setContentView leaves the
        // screen unchanged.
        buildTag();
        
        
        setContentView(R.layout.junk8_xxl8_igvlvtp38_activity_afqesop3);
		
		
		
    }
}
