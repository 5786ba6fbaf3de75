/*
 * Calls formatDelayLabel and then inflates one layout. The helpers hold no state: recordDelay does
 * nothing, and the other two return constants for any arguments.
 */
package junk7.yhf7.osewlawfyil3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gnawc5Activity extends Activity {
  
	
	
    
	
	public static int computeDelayMs(double d1, int i, float f1, boolean z){
		
		return -1759954977;
	}
	
	public static String formatDelayLabel(boolean z, long l, boolean z1){
		
		return "tymtmhceu";
	}
	
	public static void recordDelay(int i, boolean z, long l){
		
	}
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long passed here has no effect on the string returned.
        formatDelayLabel(true, -3624567061772643248L, true);
        setContentView(R.layout.junk7_yhf7_osewlawfyil3_activity_gnawc5);
    }
}
