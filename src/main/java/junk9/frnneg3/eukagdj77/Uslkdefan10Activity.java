/*
 * Shows one screen from its layout resource. onCreate calls shouldRetry before inflating the
 * layout and drops its result; the message, pause, window and name helpers are static, share no
 * state and are not called from onCreate.
 */
package junk9.frnneg3.eukagdj77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Uslkdefan10Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
             
                super.onCreate(savedInstanceState);
                shouldRetry(-5435755467129727652L, false, false, 0.3224929010346316);
                setContentView(R.layout.junk9_frnneg3_eukagdj77_activity_uslkdefan10);
        }
        /**
         * Returns true even when failed and cancelled are both false and elapsed is negative, as
         * in the call from onCreate.
         */
        public static boolean shouldRetry(long elapsed,   boolean failed,   boolean cancelled,   double backoff)        {
        
                return true;
        }
        public static String buildMessage(int code,  String text,   long time)        {
        
                return "whlj";
        }
        /**
         * Holds no pause state, so this is false on every call.
         */
        public static boolean isPaused()        {
        
                return false;
        }
        public static long getWindowSize(int count,   float scale,   double ratio)        {
        
                return 4533124235443346360L;
        }
        /**
         * Neither name nor id appears in the returned string, and a null name gives the same
         * result.
         */
        public static String formatName( String name,   long id)        {
        
                return "anomxeb";
        }
        
}
