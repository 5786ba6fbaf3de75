/*
 * Shows one screen: onCreate calls getPriority with a fixed tag, discards the result, then
 * inflates the layout resource.
 */
package junk9.fdbgb7.dosrw16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wtsvs8Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
             
                super.onCreate(savedInstanceState);
                getPriority(true, "kcjpurfff");
                setContentView(R.layout.junk9_fdbgb7_dosrw16_activity_wtsvs8);
        }
        /**
         * Returns the same negative int whether urgent is true or false and whatever tag holds,
         * null included.
         */
        public static int getPriority(boolean urgent,  String tag)        {
        
                return -1909417711;
        }
        
}
