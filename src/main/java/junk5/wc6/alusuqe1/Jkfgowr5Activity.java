/*
 * Calls computeNumber, which takes no input and returns a constant, ignores that result, then sets
 * the activity's single layout.
 */
package junk5.wc6.alusuqe1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jkfgowr5Activity extends Activity {

    public static int computeNumber() {
        return 983982933;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeNumber();
        setContentView(R.layout.junk5_wc6_alusuqe1_activity_jkfgowr5);
    }
}
