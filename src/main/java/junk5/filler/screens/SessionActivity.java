/*
 * An Activity that calls initSession, whose body is empty, before inflating its layout; isValid
 * answers true for every index, flag and tag.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SessionActivity extends Activity {

    public static boolean isValid(int index, boolean flag, String tag) {
        return true;
    }

    public static void initSession(int index, String tag, boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSession(-1762522186, "gkbnbs", true);
        setContentView(R.layout.junk5_egj8_ecqdfikr146_activity_alqxvor5);
    }
}
