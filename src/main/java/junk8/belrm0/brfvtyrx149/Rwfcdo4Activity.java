/*
 * Calls archiveRatio before inflating its layout. archiveRatio and archiveSize ignore their
 * inputs, so a null string or any size returns the same constant.
 */
package junk8.belrm0.brfvtyrx149;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rwfcdo4Activity extends Activity {
  
	
	
    
	
	public static double archiveRatio(float f1, String s){
		
		return 0.25692340079752407;
	}
	
	public static long archiveSize(int i, long l){
		
		return 8764103147490300155L;
	}
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        archiveRatio(0.77160454F, "lnfgwt");
        setContentView(R.layout.junk8_belrm0_brfvtyrx149_activity_rwfcdo4);
    }
}
