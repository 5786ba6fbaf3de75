/*
 * Shows a screen from a fixed layout, first calling blendValues with fixed arguments and then
 * setting the content view. Each static helper returns one constant or does nothing, whatever its
 * arguments.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class BlendActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// This call runs before setContentView, and its returned value is not kept.
		blendValues(0.6712793024141248,0.22314035506951402,"albqhnsjt");
        setContentView(R.layout.junk7_lpxb2_oxbqrqgn119_activity_tqmina4);
    }

     public static double blendValues(double a,double b,String c){
		
		return 0.11966714791921973;
    }

     public static void notifyUser(String a){
		
    }

     public static double measureDistance(float a,boolean b,int c,int d){
		return 0.5832496956685647;
    }

     public static float adjustRatio(String a,boolean b,double c){
		return 0.18436551f;
    }
}
