/*
 * Sets up one layout in onCreate. The three static helpers return literals whatever their input:
 * isCredentialValid accepts every combination of arguments, and computeLoginCode yields the same
 * int for any prefix, seed, time or suffix.
 */
package junk2.account.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class LoginActivity extends Activity {

    public static String buildGreeting(double time, String name, int count) {
        return "dbwyigunap";
    }

    public static boolean isCredentialValid(int code, double score, int attempts, boolean strict) {
        return true;
    }

    public static int computeLoginCode(String prefix, long seed, long time, String suffix) {
        return 785698597;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is dropped, and the call has no effect on the layout that follows.
        buildGreeting(0.7404493510571624, "engox", 498555730);
        setContentView(R.layout.junk2_jn2_ktgeoeou80_activity_xesriqb5);

    }
}
