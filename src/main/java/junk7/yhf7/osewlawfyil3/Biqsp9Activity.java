/*
 * Shows a single layout when created. Its static helpers ignore their parameters, so each call
 * returns the same constant or does nothing.
 */
package junk7.yhf7.osewlawfyil3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Biqsp9Activity extends Activity {
  
	
	
    
	
	public static void applyFlash(int i, boolean z){
		
	}
	
	public static long readExposure(float f1, long l){
		
		return 1072637736121134741L;
	}
	
	public static double computeFrameRatio(boolean z, long l, double d, float f2){
		
		return 0.07408023066288727;
	}
	
	public static String buildLabel(long l1, long l2){
		
		return "hcogghlqjr";
	}
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, as Activity requires, before the layout is set.
        super.onCreate(savedInstanceState);
        readExposure(0.6930585F, -7667627078774894520L);
        setContentView(R.layout.junk7_yhf7_osewlawfyil3_activity_biqsp9);
    }
}
