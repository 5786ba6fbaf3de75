/*
 * Calls isTrackingAllowed, which returns true for either flag, and then inflates its layout.
 * sampleRate and retentionDays return fixed ints regardless of input.
 */
package junk8.bn3.japwhtm134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Uimwkjbkr3Activity extends Activity {
  
	
	
    
	
	public static boolean isTrackingAllowed(boolean z){
		
		return true;
	}
	
	public static int sampleRate(double d1){
		
		return -1724335463;
	}
	
	public static int retentionDays(){
		
		return 1625443783;
	}
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTrackingAllowed(true);
        setContentView(R.layout.junk8_bn3_japwhtm134_activity_uimwkjbkr3);
    }
}
