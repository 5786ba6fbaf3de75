/*
 * Activity that inflates its layout and then reads a fixed long stamp, which is discarded; the
 * stamp method returns the same value on every call.
 */
package junk0.wfwgcs8.xylsgpy117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Opdsrjch5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wfwgcs8_xylsgpy117_activity_opdsrjch5);
        currentStamp();
    }

    public static long currentStamp() {
        return 1334198695283569751L;
    }
}
