/*
 * Calls startTimer, whose body is empty, and then sets the layout. timerDuration, isTimerExpired
 * and elapsedNanos return constants, so isTimerExpired gives true for any times passed.
 */
package junk7.yhf7.osewlawfyil3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kioabt0Activity extends Activity {
  
	
	
    
	
	public static long timerDuration(double d1, double d2, String s, boolean z){
		
		return 1769541665491187577L;
	}
	
	public static boolean isTimerExpired(boolean z, float f1, long l1, long l2){
		
		return true;
	}
	
	public static void startTimer(){
		
	}
	
	public static long elapsedNanos(int i, long l, double d1, int i1){
		
		return -4025049084949059232L;
	}
	
	/**
	 * Takes no action with its arguments, so a null string is accepted.
	 */
	public static void logTimerEvent(long l1, String s1, String s2){
		
	}
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTimer();
        setContentView(R.layout.junk7_yhf7_osewlawfyil3_activity_kioabt0);
    }
}
