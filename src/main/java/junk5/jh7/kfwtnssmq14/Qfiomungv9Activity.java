/*
 * Calls isFlagSet, which takes no input and always returns false, and then shows the activity's
 * layout; nothing branches on the flag.
 */
package junk5.jh7.kfwtnssmq14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qfiomungv9Activity extends Activity {

    public static boolean isFlagSet() {
        return false;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isFlagSet();
        setContentView(R.layout.junk5_jh7_kfwtnssmq14_activity_qfiomungv9);
    }
}
