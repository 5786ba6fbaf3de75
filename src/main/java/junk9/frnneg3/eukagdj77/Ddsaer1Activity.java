/*
 * Shows one screen from its layout resource. onCreate calls computeRate before inflating the
 * layout and discards its double; the hashing and id helpers are static and not reached from
 * onCreate.
 */
package junk9.frnneg3.eukagdj77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ddsaer1Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
             
                super.onCreate(savedInstanceState);
                computeRate(-505637322, "wjdlxtb", "aaxa");
                setContentView(R.layout.junk9_frnneg3_eukagdj77_activity_ddsaer1);
        }
        /**
         * Ignores count and both strings; the rate is a fixed double.
         */
        public static double computeRate(int count,   String from,  String to)        {
        
                return 0.7147876699390276;
        }
        /**
         * Computes nothing from input, so lowerCase and trim change nothing and a null input gives
         * the same long.
         */
        public static long getHash( String input,  boolean lowerCase,  boolean trim)        {
        
                return 5153041121884242709L;
        }
        public static long getBaseId(double seed,   String name)        {
        
                return 2316965830997685624L;
        }
        
}
