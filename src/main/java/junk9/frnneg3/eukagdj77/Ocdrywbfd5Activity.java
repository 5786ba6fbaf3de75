/*
 * Shows one screen: onCreate asks isEligible about a fixed user id, ignores the answer and
 * inflates the layout resource.
 */
package junk9.frnneg3.eukagdj77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ocdrywbfd5Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
             
                super.onCreate(savedInstanceState);
                isEligible(-1245926382);
                setContentView(R.layout.junk9_frnneg3_eukagdj77_activity_ocdrywbfd5);
        }
        /**
         * Reports every user id, negative ones included, as not eligible.
         */
        public static boolean isEligible(int userId)        {
        
                return false;
        }
        
}
