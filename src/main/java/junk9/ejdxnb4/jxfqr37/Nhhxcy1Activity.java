/*
 * Sets the layout first and then calls isAllowed, which returns false for every key, so the call
 * never changes what onCreate shows.
 */
package junk9.ejdxnb4.jxfqr37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Nhhxcy1Activity extends Activity {
    
    public static boolean isAllowed(int key) {
        return false;
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk9_ejdxnb4_jxfqr37_activity_nhhxcy1);
		isAllowed(1849680049);
		
		
    }
}
