/*
 * Shows a screen from a fixed layout, calling estimateLength with fixed arguments just before
 * setContentView. Both helpers return constants that do not depend on their inputs.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class LengthEstimateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		estimateLength("bfprtkugw",0.36480987f,0.5118409f);
        setContentView(R.layout.junk7_lpxb2_oxbqrqgn119_activity_yshgu3);
    }

     public static double estimateLength(String a,float b,float c){
		
		return 0.32530702201846196;
    }

     /**
      * Returns true for any pair of ints, including when a is greater than b.
      */
     public static boolean isInRange(int a,int b){
		
		return true;
    }
}
