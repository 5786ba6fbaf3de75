/*
 * Shows a screen from a fixed layout, calling gainFor with fixed arguments before setContentView.
 * Each static helper returns a constant of its declared type, so none depends on its arguments or
 * on the others.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class GainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		gainFor(4646799625346230294l,true);
        setContentView(R.layout.junk7_nqm8_fdqgssldipnqlo64_activity_qkcwcktvv4);
    }

     /**
      * Returns the same float for any input, including NaN and infinities.
      */
     public static float normalizeAngle(double a){
		return 0.29855347f;
    }

     public static float smoothSignal(float a,boolean b){
		return 0.36452162f;
    }

     public static float gainFor(long a,boolean b){
		return 0.4758144f;
    }

     public static String describeState(boolean a,double b,long c){
		
		return "egtvg";
    }
}
