/*
 * Compares two fixed longs with isSameValue, which returns false for any pair of longs, and then
 * sets the activity's layout.
 */
package junk5.nbwvu9.akuupk90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Euuqgc8Activity extends Activity {

    public static boolean isSameValue(long first, long second) {
        return false;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isSameValue(-33445067667922103L, -866050567083275550L);
        setContentView(R.layout.junk5_nbwvu9_akuupk90_activity_euuqgc8);
    }
}
