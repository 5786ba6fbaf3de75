/*
 * onCreate calls the empty static resetTimer with fixed arguments, so nothing changes, and then
 * sets the screen's layout resource; the class holds no fields.
 */
package junk4.man8.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Screen3Activity extends Activity {

    public static void resetTimer(boolean flag, long difference) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetTimer(false, 8941606045345826556L);
        setContentView(R.layout.junk4_man8_ttktauvs10_activity_lmoiumakh3);
    }
}
