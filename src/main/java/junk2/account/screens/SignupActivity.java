/*
 * Inflates a single layout in onCreate after calling setTermsAccepted, whose body is empty. The
 * other helpers return literals for any input, so isEmailFree reports true on every call and
 * computeUserId gives one id for every index and seed.
 */
package junk2.account.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SignupActivity extends Activity {

    public static boolean isEmailFree() {
        return true;
    }

    public static long computeSignupDelay(long base, int attempt) {
        return 6649565028040084867L;
    }

    /**
     * Reads none of its arguments, so the call in onCreate records no accepted terms.
     */
    public static void setTermsAccepted(boolean accepted, int version, boolean notify) {
        // do nothin
    }

    public static long computeUserId(int index, long seed) {
        return 7167074222957685530L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTermsAccepted(true, 431675163, true);
        setContentView(R.layout.junk2_jn2_ktgeoeou80_activity_xfyhmvre1);

    }
}
