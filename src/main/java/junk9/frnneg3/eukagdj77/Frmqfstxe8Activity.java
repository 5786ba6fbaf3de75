/*
 * Shows one screen: onCreate calls getShortName, discards the string, then inflates the layout
 * resource. dispatchEvent, getDuration and computeAlpha are static and are not called from
 * onCreate.
 */
package junk9.frnneg3.eukagdj77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Frmqfstxe8Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
             
                super.onCreate(savedInstanceState);
                getShortName();
                setContentView(R.layout.junk9_frnneg3_eukagdj77_activity_frmqfstxe8);
        }
        public static void dispatchEvent(int type,  boolean handled,  int target,   long time)        {
        
                
        }
        public static String getShortName()        {
        
                return "omhe";
        }
        /**
         * Does no division by speed or factor, so zero or negative arguments give the same fixed
         * negative long.
         */
        public static long getDuration(float speed,  double distance,   float factor)        {
        
                return -9024430765033385991L;
        }
        /**
         * No interpolation happens: from, to, reverse and elapsed leave the fixed float unchanged.
         */
        public static float computeAlpha(float from,  float to,   boolean reverse,   long elapsed)        {
        
                return 0.05884421f;
        }
        
}
