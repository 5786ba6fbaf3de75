/*
 * Calls canExportReport before inflating its layout. That check returns true for any float and
 * double, while reportScale and exportTimestamp return constants, so no report state is read or
 * kept.
 */
package junk8.belrm0.brfvtyrx149;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fdeswkinv1Activity extends Activity {
  
	
	
    
	
	public static double reportScale(boolean z, int i, boolean z1){
		
		return 0.804258152048314;
	}
	
	public static long exportTimestamp(int i, int i1, boolean z){
		
		return -388987629679074185L;
	}
	
	public static boolean canExportReport(float f1, double d1){
		
		return true;
	}
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        canExportReport(0.42844975F, 0.19595463319943696);
        setContentView(R.layout.junk8_belrm0_brfvtyrx149_activity_fdeswkinv1);
    }
}
