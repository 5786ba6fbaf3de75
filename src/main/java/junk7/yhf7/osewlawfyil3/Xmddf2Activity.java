/*
 * Calls zoomFactor and then inflates its layout. zoomFactor returns one fixed float for any
 * double, and isZoomLocked returns false for every int.
 */
package junk7.yhf7.osewlawfyil3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xmddf2Activity extends Activity {
  
	
	
    
	
	public static boolean isZoomLocked(int i){
		
		return false;
	}
	
	public static float zoomFactor(double d1){
		
		return 0.9280503F;
	}
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zoomFactor(0.4841397554962922);
        setContentView(R.layout.junk7_yhf7_osewlawfyil3_activity_xmddf2);
    }
}
