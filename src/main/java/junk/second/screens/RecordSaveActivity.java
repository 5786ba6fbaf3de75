/*
 * Shows a screen from a fixed layout, then calls saveRecord with fixed arguments. saveRecord and
 * dispatchTick have empty bodies, so nothing is written anywhere, and toPixels returns one
 * constant for every input.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class RecordSaveActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nqm8_fdqgssldipnqlo64_activity_doseamqns2);
		saveRecord("cvgtbnxc","lpyhc",1155712723,5461968971476328399l);
    }

     public static void saveRecord(String a,String b,int c,long d){
		
    }

     public static float toPixels(double a){
		
		return 0.17834121f;
    }

     public static void dispatchTick(int a){
		
    }
}
