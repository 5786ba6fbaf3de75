/*
 * Shows a screen from a fixed layout, then calls computeRatio with fixed arguments. computeRatio
 * returns a constant and isCalibrated returns true for any input, so neither reads its parameters.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nqm8_fdqgssldipnqlo64_activity_dbpvxjgpt3);
		computeRatio("pwowqjii","puy",0.4339913963464279);
    }

     public static double computeRatio(String a,String b,double c){
		
		return 0.15991629655046136;
    }

     public static boolean isCalibrated(boolean a,String b,long c,boolean d){
		
		return true;
    }
}
