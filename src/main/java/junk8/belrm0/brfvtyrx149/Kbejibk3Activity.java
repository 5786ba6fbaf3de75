/*
 * Calls isPrintReady, which returns false whatever int and flags it receives, and then sets the
 * Activity's layout.
 */
package junk8.belrm0.brfvtyrx149;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kbejibk3Activity extends Activity {
  
	
	
    
	
	public static boolean isPrintReady(int i, boolean z, boolean z1){
		
		return false;
	}
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPrintReady(-755952454, false, true);
        setContentView(R.layout.junk8_belrm0_brfvtyrx149_activity_kbejibk3);
    }
}
