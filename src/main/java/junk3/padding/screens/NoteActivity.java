package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * Sets the layout, then calls a method with an empty body.
 */
public class NoteActivity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_fvniso6_ebabyhpv97_activity_vdhtoke5);

        saveNote(false, 0.7017643382235246);
    }

    /**
     * Does nothing with either argument.
     */
    public static void saveNote(boolean y, double alpha) {
    }
}
