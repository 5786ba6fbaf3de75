/*
 * Shows a screen from a fixed layout after calling nextSequence. nextSequence keeps no counter and
 * returns the same long on every call, so successive calls never advance. The other helpers
 * likewise return constants.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SequenceActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		nextSequence();
        setContentView(R.layout.junk7_nqm8_fdqgssldipnqlo64_activity_iybejsvf8);
    }

     public static float interpolate(long a,double b,boolean c,long d){
		return 0.9695467f;
    }

     public static double mapUnits(boolean a,float b,int c){
		return 0.17090836818585275;
    }

     public static long packTimestamp(double a,double b){
		return 5928582682088868667l;
    }

     public static long nextSequence(){
		return 3356458973189010080l;
    }
}
