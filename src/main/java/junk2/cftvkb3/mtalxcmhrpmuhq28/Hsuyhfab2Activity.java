/*
 * Sets this Activity's content to its layout after calling getRatio, which returns the same double
 * every time and neither reads nor writes any state.
 */
package junk2.cftvkb3.mtalxcmhrpmuhq28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hsuyhfab2Activity extends Activity {
    public static double getRatio() {
        return 0.4283211247100247;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk2_cftvkb3_mtalxcmhrpmuhq28_activity_hsuyhfab2);
    }
}
