/*
 * Sets one layout on creation and calls none of its static helpers there. setFocusPeak does
 * nothing, and focusTimestamp and focusStatusText return fixed values for any input.
 */
package junk7.yhf7.osewlawfyil3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ljqrm6Activity extends Activity {
  
	
	
    
	
	public static void setFocusPeak(float f1){
		
	}
	
	public static long focusTimestamp(boolean z, double d1, boolean z1){
		
		return -2808402589757552150L;
	}
	
	public static String focusStatusText(float f1){
		
		return "atwr";
	}
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yhf7_osewlawfyil3_activity_ljqrm6);
    }
}
