/*
 * Shows one screen by inflating its layout resource; onCreate calls none of the three static
 * helpers, which read no shared state.
 */
package junk9.frnneg3.eukagdj77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Owiaq11Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
             
                super.onCreate(savedInstanceState);
                setContentView(R.layout.junk9_frnneg3_eukagdj77_activity_owiaq11);
        }
        public static String getCaption(float size)        {
        
                return "mmjcbgjkh";
        }
        /**
         * Does no matching: for any query and text, null or empty included, and either value of
         * exact, the score is one fixed float.
         */
        public static float computeRelevance( String query, String text,  boolean exact)        {
        
                return 0.83514994f;
        }
        /**
         * Allows every level in both strict and non-strict mode.
         */
        public static boolean isAllowed(boolean strict,   int level)        {
        
                return true;
        }
        
}
