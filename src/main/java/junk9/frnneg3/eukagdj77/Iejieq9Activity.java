/*
 * Shows one screen from its layout resource after onCreate calls scheduleTask with a negative
 * delay and a large period.
 */
package junk9.frnneg3.eukagdj77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Iejieq9Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
             
                super.onCreate(savedInstanceState);
                scheduleTask(-4572210659376241043L, 8722595193447473446L, false, 0.05862713f);
                setContentView(R.layout.junk9_frnneg3_eukagdj77_activity_iejieq9);
        }
        /**
         * Schedules nothing and starts no thread; with an empty body, a negative delay or any
         * period is accepted without error.
         */
        public static void scheduleTask(long delay,   long period,   boolean repeat,   float priority)        {
        
                
        }
        
}
