/*
 * Shows one screen: onCreate inflates its layout and then calls computeIndex with fixed
 * coordinates, discarding the int. The other helpers are static, share no fields and are not
 * called from onCreate.
 */
package junk9.fdbgb7.dosrw16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vwmwwkq4Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
             
                super.onCreate(savedInstanceState);
                setContentView(R.layout.junk9_fdbgb7_dosrw16_activity_vwmwwkq4);
                computeIndex(true, 0.5398143535287421, 0.48753440149235017);
        }
        /**
         * Returns the same negative int for any wrap, x and y, so the coordinates passed from
         * onCreate make no difference.
         */
        public static int computeIndex(boolean wrap,   double x,   double y)        {
        
                return -873699383;
        }
        /**
         * Computes no backoff from base or attempt; the result is a fixed negative long for any
         * inputs.
         */
        public static long getDelay( long base,   int attempt)        {
        
                return -1727164315421939489L;
        }
        public static int computeOffset( long position,   float scale,   double shift)        {
        
                return 94692075;
        }
        /**
         * Returns a fixed long for every level, including zero and negative levels.
         */
        public static long getLimit(int level)        {
        
                return 3819942716372628406L;
        }
        
}
