/*
 * An Android screen that calls a static message builder on creation, discards its fixed string
 * result, and then sets one layout.
 */
package junk6.pages.main;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class MessageActivity extends Activity {
    public static String buildMessage(boolean verbose) {
        return "vyhvp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(true);
        setContentView(R.layout.junk6_xywh3_mqerrinnkcgm18_activity_wjvwxdrk3);
    }
}
