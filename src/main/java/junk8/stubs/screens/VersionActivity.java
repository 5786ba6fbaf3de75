/*
 * Sets a fixed layout, then calls readVersion and discards the int. resetState is empty, so
 * hasPending stays false and readVersion returns the same constant before and after a reset.
 */
package junk8.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class VersionActivity extends Activity {

    public static int readVersion() {
        int version = 1679562470;
        return version;
    }

    public static void resetState() {

    }

    public static boolean hasPending() {
        boolean pending = false;
        return pending;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_bqs7_ajfdlv24_activity_ucgtrw8);
        VersionActivity.readVersion();
    }
}
