/*
 * Only sets its layout in onCreate and calls no helper there. cacheAge, cacheRatio and cacheQuota
 * return constants for any input, and purgeCache has an empty body, so no cache state is kept.
 */
package junk8.bn3.japwhtm134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Waipvweko0Activity extends Activity {
  
	
	
    
	
	public static long cacheAge(long l1, String s, long l2){
		
		return -2296265064585374692L;
	}
	
	public static float cacheRatio(int i){
		
		return 0.93870986F;
	}
	
	public static void purgeCache(long l1, int i, String s, long l2){
		
	}
	
	public static long cacheQuota(String s, float f1, double d1){
		
		return 3530297119597461723L;
	}
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_bn3_japwhtm134_activity_waipvweko0);
    }
}
