/*
 * Calls getName, drops the returned name, and then inflates this activity's single layout.
 */
package junk7.ccau0.botsardmp57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qubyk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getName();
        setContentView(R.layout.junk7_ccau0_botsardmp57_activity_qubyk3);
    }

    /**
     * Returns a fixed literal on every call.
     */
    public static String getName() {
        return "ysg";
    }

}
