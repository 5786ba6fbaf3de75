/*
 * Activity that calls countValue and then inflates its layout; countValue returns a fixed negative
 * int, and modeName returns fixed text for either flag value.
 */
package junk0.fls8.oycpifboaxsp109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Yjhftace12Activity extends Activity {

    public static String modeName(boolean flag) {
        return "dkujda";
    }

    public static int countValue() {
        return -685983610;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countValue();
        setContentView(R.layout.junk0_fls8_oycpifboaxsp109_activity_yjhftace12);
    }
}
