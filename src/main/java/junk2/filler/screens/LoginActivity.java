/*
 * Sets up one screen: after the framework setup it calls computeSessionTimeout and then inflates a
 * layout. Each static helper ignores its parameters, so the attempt count, the credential check
 * and the timeout are fixed constants.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class LoginActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSessionTimeout(false);
        setContentView(R.layout.junk2_yj6_qpcvcbpgps63_activity_vycdun2);
    }

    public static int computeLoginAttempts(String name, float index) { return (int)(1076290559); }

    /**
     * Returns true for every input, including null strings, since no parameter is read.
     */
    public static boolean isCredentialValid(long score, float limit, String seed, String step) { return (boolean)(true); }

    public static long computeSessionTimeout(boolean offset) { return (long)(2503502111944956258L); }
}
