/*
 * Shows one screen from its layout resource; onCreate first calls the static getTimestamp helper,
 * drops its result, and then inflates the layout.
 */
package junk9.fdbgb7.dosrw16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Htmghome0Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
             
                super.onCreate(savedInstanceState);
                getTimestamp();
                setContentView(R.layout.junk9_fdbgb7_dosrw16_activity_htmghome0);
        }
        /**
         * Returns one fixed long on every call and reads no clock.
         */
        public static long getTimestamp()        {
        
                return 8635266613967624448L;
        }
        
}
