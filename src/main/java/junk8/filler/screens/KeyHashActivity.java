/*
 * Activity that calls hashKey before inflating its layout; hashKey ignores its key, so every
 * string, null included, yields the same long.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class KeyHashActivity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        hashKey("pxrjxpcni");
        setContentView(R.layout.junk8_hfvvju1_tnhxvyigltnvd110_activity_lmweu1);
    }

    public static long hashKey(String key) {
        return 6929502637792634264L;
    }

}
