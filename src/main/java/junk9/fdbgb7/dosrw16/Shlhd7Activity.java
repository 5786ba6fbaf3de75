/*
 * Shows one screen from its layout resource. onCreate first calls calculateLevel and discards its
 * float; the other three static helpers share no state with it or with each other.
 */
package junk9.fdbgb7.dosrw16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Shlhd7Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
             
                // Android requires the superclass onCreate to be called, and it runs first so the
                // Activity is set up before the layout is set.
                super.onCreate(savedInstanceState);
                calculateLevel(-2540933890915144405L, 0.9067602f, false, 4846024199803878040L);
                setContentView(R.layout.junk9_fdbgb7_dosrw16_activity_shlhd7);
        }
        public static void notifyChange(boolean changed,  double amount,  String source)        {
        
                
        }
        /**
         * Returns a fixed int, not a count of anything held by the class.
         */
        public static int getCount()        {
        
                return 1461455963;
        }
        /**
         * Neither clamps nor reads start, ratio or end, so every call gives the same float.
         */
        public static float calculateLevel(long start,   float ratio,   boolean clamp,   long end)        {
        
                return 0.934016f;
        }
        public static float measureWeight( String unit, double amount)        {
        
                return 0.6242173f;
        }
        
}
