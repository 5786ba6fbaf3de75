/*
 * Shows one screen by inflating its layout resource in onCreate. The four static helpers keep no
 * state and are not called from onCreate, so what the screen shows comes from the layout alone.
 */
package junk9.fdbgb7.dosrw16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Getyfj5Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
             
                super.onCreate(savedInstanceState);
                setContentView(R.layout.junk9_fdbgb7_dosrw16_activity_getyfj5);
        }
        public static void applyMargins(int index, boolean selected, float x, float y)        {
        
                
        }
        /**
         * Returns the same fixed double whatever flag and value are, so callers cannot change the
         * ratio through the arguments.
         */
        public static double computeRatio(boolean flag,  float value)        {
        
                return 0.40976180161512743;
        }
        public static double scaleFactor(int value)        {
        
                return 0.9501223976472482;
        }
        public static void logEvent(String debug, int code)        {
        
                
        }
        
}
