/*
 * An Android screen that calls a static stamp parser, which ignores its string and returns a fixed
 * long, and then sets one layout.
 */
package junk6.pages.main;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class StampActivity extends Activity {
    public static long parseStamp(String raw) {
        return -8803933249043987707L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseStamp("crkdfcmqi");
        setContentView(R.layout.junk6_xywh3_mqerrinnkcgm18_activity_vhtmmhgyx7);
    }
}
