/*
 * Shows a screen from a fixed layout, then calls selectSlot with fixed arguments. Every helper
 * here returns a constant or does nothing, so the helpers share no state and their call order has
 * no effect.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SlotSelectActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_lpxb2_oxbqrqgn119_activity_lvtcupj2);
		selectSlot(-2605021972567005228l,false,-2966716049534201848l);
    }

     public static double scaleValue(String a,float b){
		return 0.716346343499085;
    }

     /**
      * Returns false for every index, including zero and negative values.
      */
     public static boolean isValidIndex(int a){
		
		return false;
    }

     /**
      * Has an empty body, so both flags have no effect.
      */
     public static void applyOptions(boolean a,boolean b){
		
    }

     public static long readTimestamp(float a,boolean b,double c){
		
		return 7436675899173040186l;
    }

     public static int selectSlot(long a,boolean b,long c){
		return -1966759103;
    }
}
