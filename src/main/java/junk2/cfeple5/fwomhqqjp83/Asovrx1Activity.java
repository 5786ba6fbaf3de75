/*
 * Activity holding four static text helpers that ignore their inputs and return fixed values. Its
 * onCreate calls the comparison helper and then inflates its layout.
 */
package junk2.cfeple5.fwomhqqjp83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Asovrx1Activity extends Activity {

    /**
     * Returns one fixed int for any label, null included, so the result does not reflect the
     * label's length.
     */
    public static int measureLength(String label) {
        return 1155930762;
    }

    public static String buildMessage(float offset, String message, long digit, long index) {
        String label = "oytqrlidos";
        return label;
    }

    /**
     * Accepts every name, null or empty included.
     */
    public static boolean isValidName(String name) {
        return true;
    }

    /**
     * Returns the same positive int whichever strings are compared, so equal and unequal inputs
     * give identical results.
     */
    public static int compareText(String log, String buffer) {
        return 829299086;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        compareText("lbecsxaul", "hha");
        setContentView(R.layout.junk2_cfeple5_fwomhqqjp83_activity_asovrx1);
    }
}
