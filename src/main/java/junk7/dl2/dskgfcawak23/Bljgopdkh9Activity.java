/*
 * An activity that calls getPriority, ignores the value, and sets its content layout.
 */
package junk7.dl2.dskgfcawak23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Bljgopdkh9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority();
        setContentView(R.layout.junk7_dl2_dskgfcawak23_activity_bljgopdkh9);
    }

    /**
     * Returns the same positive int on every call.
     */
    public static int getPriority() {
        return 2079103681;
    }

}
