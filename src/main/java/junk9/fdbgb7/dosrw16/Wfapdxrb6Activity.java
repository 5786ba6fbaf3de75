/*
 * Shows one screen from its layout resource after onCreate calls isReady, whose result is dropped.
 */
package junk9.fdbgb7.dosrw16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wfapdxrb6Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
             
                super.onCreate(savedInstanceState);
                isReady();
                setContentView(R.layout.junk9_fdbgb7_dosrw16_activity_wfapdxrb6);
        }
        /**
         * Always returns true, so nothing in onCreate waits or branches on readiness.
         */
        public static boolean isReady()        {
        
                return true;
        }
        
}
