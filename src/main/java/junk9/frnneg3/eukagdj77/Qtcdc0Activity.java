/*
 * Shows one screen: onCreate calls buildKey with a fixed prefix, name and suffix, discards the
 * key, then inflates the layout resource.
 */
package junk9.frnneg3.eukagdj77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qtcdc0Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
             
                super.onCreate(savedInstanceState);
                buildKey(1242780377, "thcqoh", -1837544015);
                setContentView(R.layout.junk9_frnneg3_eukagdj77_activity_qtcdc0);
        }
        /**
         * Returns false for any name; nothing is stored, so buildKey never makes a name
         * registered.
         */
        public static boolean isRegistered( String name)        {
        
                return false;
        }
        /**
         * Does not join prefix, name and suffix; the same literal comes back each time.
         */
        public static String buildKey(int prefix,   String name,   int suffix)        {
        
                return "djiauc";
        }
        
}
