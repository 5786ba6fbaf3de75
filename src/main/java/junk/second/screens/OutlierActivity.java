/*
 * Shows a screen from a fixed layout after calling isOutlier with a fixed value. isOutlier returns
 * false for every input, so defaultTolerance and weightFactor play no part in it. updateCounters
 * has an empty body.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class OutlierActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isOutlier(0.9749855034188676);
        setContentView(R.layout.junk7_nqm8_fdqgssldipnqlo64_activity_duemjgppo0);
    }

     public static boolean isOutlier(double a){
		return false;
    }

     public static double defaultTolerance(){
		
		return 0.7561203390784511;
    }

     public static float weightFactor(int a){
		
		return 0.837291f;
    }

     public static void updateCounters(int a,int b,long c){
		
    }
}
