/*
 * Shows one screen: onCreate calls isActive, drops its result, then inflates the layout. isVisible
 * and computeBias are static and are not called from onCreate.
 */
package junk9.frnneg3.eukagdj77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ealmplgdr7Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
             
                super.onCreate(savedInstanceState);
                isActive();
                setContentView(R.layout.junk9_frnneg3_eukagdj77_activity_ealmplgdr7);
        }
        /**
         * Returns false for every alpha, including 0 and 1.
         */
        public static boolean isVisible(float alpha)        {
        
                return false;
        }
        public static boolean isActive()        {
        
                return true;
        }
        /**
         * Returns a fixed float; invert, count, weight and offset do not change it.
         */
        public static float computeBias(float weight,   double offset,   int count,   boolean invert)        {
        
                return 0.16381961f;
        }
        
}
