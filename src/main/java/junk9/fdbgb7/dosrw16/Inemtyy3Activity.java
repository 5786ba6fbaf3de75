/*
 * Shows one screen from its layout resource after onCreate calls the static getToken helper and
 * drops its result.
 */
package junk9.fdbgb7.dosrw16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Inemtyy3Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
             
                super.onCreate(savedInstanceState);
                getToken(0.3856606f);
                setContentView(R.layout.junk9_fdbgb7_dosrw16_activity_inemtyy3);
        }
        /**
         * Ignores value and returns the same long on every call, so the call in onCreate has no
         * visible effect.
         */
        public static long getToken(float value)        {
        
                return 1018011880140648858L;
        }
        
}
