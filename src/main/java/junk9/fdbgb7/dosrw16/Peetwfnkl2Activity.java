/*
 * Shows one screen from its layout resource. onCreate calls buildLabel before inflating the layout
 * and drops the returned string; trackItem and isValid are not reached from onCreate.
 */
package junk9.fdbgb7.dosrw16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Peetwfnkl2Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
             
                super.onCreate(savedInstanceState);
                buildLabel("khyhkrxr", -2886055574447114193L);
                setContentView(R.layout.junk9_fdbgb7_dosrw16_activity_peetwfnkl2);
        }
        public static void trackItem(String name, int position, int start, int end)        {
        
                
        }
        /**
         * Answers false for any input, including a null key or value, because no argument is read.
         */
        public static boolean isValid(String key, boolean strict,   String value, double threshold)        {
        
                return false;
        }
        /**
         * Returns the same literal string regardless of prefix and id.
         */
        public static String buildLabel(String prefix,  long id)        {
        
                return "lpverj";
        }
        
}
