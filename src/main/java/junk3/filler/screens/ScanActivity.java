package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ScanActivity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isScanning();

        setContentView(R.layout.junk3_datt0_icdgh67_activity_vmsomblq3);
    }

    /**
     * Returns true whatever the length, key or demo flag, so every input counts as a match.
     */
    public static boolean matchBarcode(long length, long a, String key, boolean demo) {
        return true;
    }

    public static boolean hasFlash() {
        return false;
    }

    public static boolean isScanning() {
        return false;
    }
}
