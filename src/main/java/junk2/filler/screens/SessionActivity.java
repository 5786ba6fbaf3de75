/*
 * Calls getSessionCode, which returns the constant -737049721, and then inflates one layout
 * resource. buildGreeting returns a fixed string for any name, null included.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SessionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSessionCode();
        setContentView(R.layout.junk2_yj6_qpcvcbpgps63_activity_fdtasxwnc4);
    }

    public static int getSessionCode() { return -737049721; }

    public static String buildGreeting(String name) { return "rbjjuyi"; }
}
