/*
 * Shows one screen: onCreate calls computeFactor with a fixed seed, ignores the double, then
 * inflates the layout. The other four static helpers each return their own constant, and none of
 * them calls another.
 */
package junk9.frnneg3.eukagdj77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jsqrpxym2Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
             
                super.onCreate(savedInstanceState);
                computeFactor(-3487121044012544938L);
                setContentView(R.layout.junk9_frnneg3_eukagdj77_activity_jsqrpxym2);
        }
        public static double getMultiplier()        {
        
                return 0.9773923702904193;
        }
        /**
         * The seed is not read, so every seed gives the same double.
         */
        public static double computeFactor( long seed)        {
        
                return 0.17621714045843007;
        }
        /**
         * Returns a fixed negative long rather than a time read from a clock.
         */
        public static long getStartTime()        {
        
                return -1563790219632462489L;
        }
        public static double computeThreshold(float ratio,   long time)        {
        
                return 0.9704521546601982;
        }
        /**
         * Returns a fixed long for any scale, duration or margin.
         */
        public static long getExpiry(float scale,   double duration,  float margin)        {
        
                return 5114456614737592791L;
        }
        
}
