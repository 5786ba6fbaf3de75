/*
 * Displays one layout on creation. Its four static helpers read no state and return fixed values,
 * so the result is the same for any argument, including NaN floats.
 */
package junk7.yhf7.osewlawfyil3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Brdatt1Activity extends Activity {
  
	
	
    
	
	public static double measureConfidence(){
		
		return 0.7677991914692376;
	}
	
	public static double decodeRatio(boolean z, float f1){
		
		return 0.4650723457393109;
	}
	
	public static double scaleCoordinate(float f1, float f2){
		
		return 0.24343787102280556;
	}
	
	public static int countBarcodes(){
		
		return -1559947251;
	}
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // decodeRatio returns the same double for any input.
        decodeRatio(true, 0.26557928F);
        setContentView(R.layout.junk7_yhf7_osewlawfyil3_activity_brdatt1);
    }
}
