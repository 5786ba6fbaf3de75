/*
 * Screen that calls logMessage before inflating its layout. logMessage and notifyEvent both have
 * empty bodies, so nothing is written or sent and a null string is accepted.
 */
package junk7.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class MessageLogActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("mnwab");
        setContentView(R.layout.junk7_ugpyo4_xxwpunwexqxb15_activity_rwlkmi2);
    }

    public static void logMessage(String string){
        // do nothing
    }

    public static void notifyEvent(int pressure,String string){
        // do nothing
    }
}
