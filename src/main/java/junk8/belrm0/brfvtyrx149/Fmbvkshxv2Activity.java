/*
 * Inflates its layout and then calls shareCount. shareCount and isShareAllowed take no input and
 * return fixed values, with isShareAllowed returning false.
 */
package junk8.belrm0.brfvtyrx149;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fmbvkshxv2Activity extends Activity {
  
	
	
    
	
	public static int shareCount(){
		
		return 172409572;
	}
	
	public static boolean isShareAllowed(){
		
		return false;
	}
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_belrm0_brfvtyrx149_activity_fmbvkshxv2);
        shareCount();
    }
}
