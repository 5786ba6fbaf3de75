/*
 * Activity that scores a label and then inflates its layout; scoreLabel returns one float for any
 * label, null included, because it never reads it.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ScoreActivity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        scoreLabel("kkal");
        setContentView(R.layout.junk8_hggcat1_utbmep21_activity_dmpkwwcaf2);
    }

    public static float scoreLabel(String label) {
        return 0.7583782f;
    }

}
