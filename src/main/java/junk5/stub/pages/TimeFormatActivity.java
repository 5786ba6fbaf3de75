/*
 * An Activity that calls formatTime with a fixed offset, ignores the returned string, and inflates
 * its layout; formatTime returns the same string for every offset.
 */
package junk5.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class TimeFormatActivity extends Activity {

    public static String formatTime(long offset) {
        return "kakolln";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTime(-8576904878026325839L);
        setContentView(R.layout.junk5_elkw4_mmgexbymfps111_activity_jjxbypkke3);
    }
}
