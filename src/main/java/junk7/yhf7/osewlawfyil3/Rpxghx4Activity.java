/*
 * Checks isDenoiseEnabled before setting its layout. That method returns false for any float,
 * denoiseStrength returns a constant and applyDenoise has an empty body, so no denoise state is
 * held.
 */
package junk7.yhf7.osewlawfyil3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rpxghx4Activity extends Activity {
  
	
	
    
	
	public static void applyDenoise(boolean z, boolean z1, double d1){
		
	}
	
	public static boolean isDenoiseEnabled(float f1){
		
		return false;
	}
	
	public static int denoiseStrength(boolean z, String s){
		
		return 415446667;
	}
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDenoiseEnabled(0.3099274F);
        setContentView(R.layout.junk7_yhf7_osewlawfyil3_activity_rpxghx4);
    }
}
