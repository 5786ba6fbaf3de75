/*
 * Screen that inflates its layout and then calls getOffset, discarding the fixed negative long it
 * returns; the call has no side effects.
 */
package junk7.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ugpyo4_xxwpunwexqxb15_activity_akabe9);
        getOffset();
    }

    public static long getOffset(){
        return -8030905198143169066L;
    }
}
