/*
 * Inflates its layout and then calls sampleLevel. None of the four static helpers reads its
 * parameters, so a null string is accepted and each returns a constant.
 */
package junk7.yhf7.osewlawfyil3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Cxsxoruc7Activity extends Activity {
  
	
	
    
	
	public static int meterMode(long l, String s1, boolean z, String s2){
		
		return -1989574080;
	}
	
	public static int readMeterCode(){
		
		return -1427202904;
	}
	
	public static double lightAverage(long l){
		
		return 0.1125238939401958;
	}
	
	public static double sampleLevel(boolean z, String s){
		
		return 0.4712533299712436;
	}
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yhf7_osewlawfyil3_activity_cxsxoruc7);
        // This call runs after setContentView, but sampleLevel reads no view state.
        sampleLevel(true, "yacyk");
    }
}
