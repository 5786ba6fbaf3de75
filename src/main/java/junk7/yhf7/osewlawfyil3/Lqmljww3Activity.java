/*
 * Only inflates its layout in onCreate. The static helpers keep no color state: resetColorProfile
 * has an empty body, and gammaLevel, whiteBalanceTemp and colorIndex return constants whatever
 * they are given.
 */
package junk7.yhf7.osewlawfyil3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Lqmljww3Activity extends Activity {
  
	
	
    
	
	public static int gammaLevel(double d1, long l, int i){
		
		return -1669695070;
	}
	
	public static void resetColorProfile(){
		
	}
	
	public static double whiteBalanceTemp(){
		
		return 0.9696218267044067;
	}
	
	public static int colorIndex(long l, boolean z){
		
		return -1169749531;
	}
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yhf7_osewlawfyil3_activity_lqmljww3);
    }
}
