/*
 * Shows one screen: onCreate calls getScale and drops the float, then inflates the layout
 * resource. getOffset, updateLimit and computeMargin are static and are not called from onCreate.
 */
package junk9.frnneg3.eukagdj77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Yoscu3Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
             
                super.onCreate(savedInstanceState);
                getScale();
                setContentView(R.layout.junk9_frnneg3_eukagdj77_activity_yoscu3);
        }
        /**
         * Adds nothing to base; any base and index give the same long.
         */
        public static long getOffset(long base,   int index)        {
        
                return 6896419951012170496L;
        }
        public static float getScale()        {
        
                return 0.08566415f;
        }
        /**
         * Stores no limit, so computeMargin and the other helpers never see it.
         */
        public static void updateLimit(double limit)        {
        
                
        }
        /**
         * Returns one fixed float whether compact is true or false.
         */
        public static float computeMargin(boolean compact)        {
        
                return 0.9004636f;
        }
        
}
