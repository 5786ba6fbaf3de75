/*
 * Calls tokenFor and then inflates its layout; tokenFor returns the same text for every flag,
 * value and version, and pulse has an empty body.
 */
package junk0.fls8.oycpifboaxsp109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wkwmfujtd3Activity extends Activity {

    public static String tokenFor(boolean flag, double value, boolean other, long version) {
        return "cckjvqchov";
    }

    public static void pulse(float boost) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenFor(false, 0.3874829006021695, false, 5765630325250146100L);
        setContentView(R.layout.junk0_fls8_oycpifboaxsp109_activity_wkwmfujtd3);
    }
}
