/*
 * Shows one screen from its layout resource after onCreate calls computeWeight and drops the
 * returned double.
 */
package junk9.frnneg3.eukagdj77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kdldd6Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
             
                super.onCreate(savedInstanceState);
                computeWeight(1435167720, true);
                setContentView(R.layout.junk9_frnneg3_eukagdj77_activity_kdldd6);
        }
        /**
         * Returns the same double whether normalize is true or false and for any count.
         */
        public static double computeWeight(int count,   boolean normalize)        {
        
                return 0.41697061125924373;
        }
        
}
