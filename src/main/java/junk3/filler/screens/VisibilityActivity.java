package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class VisibilityActivity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isVisible(5738153432283344380L, true, true, 0.2763173F);

        setContentView(R.layout.junk3_datt0_icdgh67_activity_royseh4);
    }

    public static int baseOffset() {
        return -259399452;
    }

    /**
     * Returns false even with enabled set to true, as in the onCreate call.
     */
    public static boolean isVisible(long seed, boolean z, boolean enabled, float b) {
        return false;
    }
}
