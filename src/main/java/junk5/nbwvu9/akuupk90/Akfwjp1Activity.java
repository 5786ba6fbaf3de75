/*
 * Runs matchFilter on fixed input before setting the layout; the two filter helpers each return
 * their own fixed float for any text.
 */
package junk5.nbwvu9.akuupk90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Akfwjp1Activity extends Activity {

    public static float computeFilterA(String text) {
        return 0.17186904F;
    }

    public static float computeFilterB(String text) {
        return 0.33370966F;
    }

    /**
     * Returns false for any text and value, so no input matches; onCreate does not keep the
     * result.
     */
    public static boolean matchFilter(String text, int value) {
        return false;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        matchFilter("wwpc", -2111742427);
        setContentView(R.layout.junk5_nbwvu9_akuupk90_activity_akfwjp1);
    }
}
