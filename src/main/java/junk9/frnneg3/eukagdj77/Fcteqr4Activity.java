/*
 * Shows one screen from its layout resource. onCreate passes a fixed negative mode to setMode
 * before inflating the layout; the other helpers are static and share no state, so the order of
 * the setMode call affects nothing else.
 */
package junk9.frnneg3.eukagdj77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fcteqr4Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
             
                super.onCreate(savedInstanceState);
                setMode(-1510180885);
                setContentView(R.layout.junk9_frnneg3_eukagdj77_activity_fcteqr4);
        }
        /**
         * Returns a fixed long instead of adding anything to start.
         */
        public static long getDeadline(long start,   float factor,   double margin)        {
        
                return 5237048497452693952L;
        }
        public static void logDetails(boolean verbose,   double value,  String tag, String message)        {
        
                
        }
        /**
         * Gives the same int for any width, minColumns and id, even a zero or negative width.
         */
        public static int getColumnCount(float width,   int minColumns, long id)        {
        
                return 607738933;
        }
        /**
         * Stores nothing, so no other method can observe the mode it was given.
         */
        public static void setMode(int mode)        {
        
                
        }
        public static int getMaxRetries( String key,  boolean fallback)        {
        
                return 630670651;
        }
        
}
