/*
 * Shows one screen: onCreate calls checkAccess with a fixed user id and permission string, ignores
 * the answer, then inflates the layout resource.
 */
package junk9.fdbgb7.dosrw16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Tdawjxo1Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
             
                super.onCreate(savedInstanceState);
                checkAccess(-145169764, "kbkyux");
                setContentView(R.layout.junk9_fdbgb7_dosrw16_activity_tdawjxo1);
        }
        /**
         * Returns false for every user id and permission, including a null permission, because
         * neither argument is read.
         */
        public static boolean checkAccess(int userId,  String permission)        {
        
                return false;
        }
        /**
         * Yields the same double whatever weight, time, base or label are passed.
         */
        public static double computeScore(float weight,   long time,   double base,  String label)        {
        
                return 0.02075187712898796;
        }
        /**
         * Returns a fixed float.
         */
        public static float getOpacity()        {
        
                return 0.043168604f;
        }
        
}
