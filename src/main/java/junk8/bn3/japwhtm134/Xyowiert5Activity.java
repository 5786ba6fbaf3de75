/*
 * Calls sessionTimeout before setting its layout. The four static helpers read none of their
 * parameters, so isTwoFactorOn is always true and accountLabel and recoveryEmail return fixed
 * strings, even for null input.
 */
package junk8.bn3.japwhtm134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xyowiert5Activity extends Activity {
  
	
	
    
	
	public static boolean isTwoFactorOn(long l, float f1, int i){
		
		return true;
	}
	
	public static long sessionTimeout(boolean z){
		
		return -1407626060170653561L;
	}
	
	public static String accountLabel(long l, float f1){
		
		return "lqcvchbeqy";
	}
	
	public static String recoveryEmail(String s, long l1, long l2){
		
		return "somnjogi";
	}
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionTimeout(false);
        setContentView(R.layout.junk8_bn3_japwhtm134_activity_xyowiert5);
    }
}
