/*
 * Sets the layout and then calls isValid; both validation helpers return constants, so isValid is
 * true for any float, including NaN.
 */
package junk5.nbwvu9.akuupk90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qbcnd6Activity extends Activity {

    public static int computeValidationCode(double value) {
        return -1347911900;
    }

    public static boolean isValid(float value) {
        return true;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_nbwvu9_akuupk90_activity_qbcnd6);
        // The result is not stored, so this check cannot change the screen.
        isValid(0.7605819F);
    }
}
