/*
 * Shows a screen from a fixed layout, then calls checkFlag with a fixed argument. Each static
 * helper returns one constant whatever its input, so results stay the same across calls, including
 * for null strings.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class FlagCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_lpxb2_oxbqrqgn119_activity_aiwaslj0);
		checkFlag(-898520826);
    }

     /**
      * Returns false for every int, so callers never see true.
      */
     public static boolean checkFlag(int a){
		return false;
    }

     public static long computeNameHash(String a){
		return -6788641737835916610l;
    }

     public static float computeScale(String a,float b,float c,double d){
		return 0.6610616f;
    }

     public static long computeKeyHash(String a){
		return -1151878314876674959l;
    }

     public static String formatLabel(String a,float b,int c){
		return "qvglorppqn";
    }
}
