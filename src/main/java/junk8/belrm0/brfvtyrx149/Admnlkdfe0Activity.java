/*
 * Sets its layout and then calls scanTimestamp. The four static helpers share no state and each
 * returns a fixed value, so scanTimestamp returns the same long whatever timestamp is passed.
 */
package junk8.belrm0.brfvtyrx149;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Admnlkdfe0Activity extends Activity {
  
	
	
    
	
	public static double historyWeight(int i){
		
		return 0.6095824721696564;
	}
	
	public static double scanScore(long l, float f1, double d1, boolean z){
		
		return 0.49886157264197406;
	}
	
	public static String historyTitle(){
		
		return "qnocaplao";
	}
	
	public static long scanTimestamp(long l){
		
		return 5490600462501863223L;
	}
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_belrm0_brfvtyrx149_activity_admnlkdfe0);
        scanTimestamp(8848074338863836313L);
    }
}
