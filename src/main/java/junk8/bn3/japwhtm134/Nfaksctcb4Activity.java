/*
 * Sets its layout and then calls badgeCount. The four helpers ignore their arguments and return
 * constants, so isNotifyEnabled is false and badgeCount is the same negative number on every call.
 */
package junk8.bn3.japwhtm134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Nfaksctcb4Activity extends Activity {
  
	
	
    
	
	public static boolean isNotifyEnabled(boolean z){
		
		return false;
	}
	
	public static int quietHours(double d1, float f1){
		
		return -1189278059;
	}
	
	public static int badgeCount(){
		
		return -675156806;
	}
	
	public static float notifyVolume(int i, String s){
		
		return 0.30422252F;
	}
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_bn3_japwhtm134_activity_nfaksctcb4);
        badgeCount();
    }
}
