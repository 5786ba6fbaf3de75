/*
 * Calls setFlag with false and then inflates its layout; setFlag has an empty body, so the flag
 * changes nothing.
 */
package junk0.bow7.bnuwjy135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hrywphcn3Activity extends Activity {

    public static void setFlag(boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFlag(false);
        setContentView(R.layout.junk0_bow7_bnuwjy135_activity_hrywphcn3);
    }
}
