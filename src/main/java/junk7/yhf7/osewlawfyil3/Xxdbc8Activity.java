/*
 * Inflates its layout and then calls histogramLabel. Each of the four static helpers ignores its
 * parameters and returns a constant, so bucketCount is the same negative int and binWidth the same
 * double on every call.
 */
package junk7.yhf7.osewlawfyil3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xxdbc8Activity extends Activity {
  
	
	
    
	
	public static double peakDensity(long l, double d1, float f1, String s){
		
		return 0.22141631573275466;
	}
	
	public static String histogramLabel(double d1, double d2){
		
		return "lbug";
	}
	
	public static int bucketCount(double d1, boolean z, int i, double d2){
		
		return -1593631323;
	}
	
	public static double binWidth(String s1, String s2){
		
		return 0.19356341383889308;
	}
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yhf7_osewlawfyil3_activity_xxdbc8);
        histogramLabel(0.7896276920209158, 0.845811623263947);
    }
}
