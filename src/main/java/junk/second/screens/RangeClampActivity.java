/*
 * Shows a screen from a fixed layout after calling clampRange with fixed bounds. Each helper that
 * returns a value gives back a constant float, and logMessage has an empty body.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class RangeClampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		clampRange(0.2387300590920579,0.9545222825769765);
        setContentView(R.layout.junk7_nqm8_fdqgssldipnqlo64_activity_isecf6);
    }

     /**
      * Returns the same float for any a and b, including when a is greater than b.
      */
     public static float clampRange(double a,double b){
		return 0.52492064f;
    }

     public static void logMessage(int a,String b){
		
    }

     public static float parseOffset(String a,float b,boolean c){
		return 0.86608857f;
    }

     public static float sampleRate(long a,int b,int c){
		return 0.13519073f;
    }
}
