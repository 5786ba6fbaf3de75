/*
 * Shows one screen: onCreate inflates the layout, then calls the static isEnabled check and
 * discards its answer.
 */
package junk9.fdbgb7.dosrw16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Maqqupv9Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
             
                super.onCreate(savedInstanceState);
                setContentView(R.layout.junk9_fdbgb7_dosrw16_activity_maqqupv9);
                isEnabled(false, -1014072259, 0.83143234f, 1478562678);
        }
        /**
         * Returns false for every combination of arguments, including the negative code passed
         * from onCreate, so the call never alters the screen.
         */
        public static boolean isEnabled(boolean enabled,  int code,  float ratio,  int count)        {
        
                return false;
        }
        
}
