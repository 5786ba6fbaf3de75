/*
 * Shows a screen from a fixed layout, then calls logEvent with fixed arguments after the content
 * view is set. logEvent has an empty body, so the call changes no state.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class EventLogActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_lpxb2_oxbqrqgn119_activity_bpvanhj1);
		logEvent(0.6017695170361104,"akxcwuagj",49478111);
    }

     public static void logEvent(double a,String b,int c){
		
    }
}
