/*
 * Calls localeStamp, which returns one fixed long for any float, flag and long, and then sets the
 * Activity's layout.
 */
package junk8.bn3.japwhtm134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Festjeny2Activity extends Activity {
  
	
	
    
	
	public static long localeStamp(float f1, boolean z, long l){
		
		return 6983518468509692702L;
	}
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        localeStamp(0.64286184F, false, -4139395868893943284L);
        setContentView(R.layout.junk8_bn3_japwhtm134_activity_festjeny2);
    }
}
