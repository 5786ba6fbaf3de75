/*
 * Screen that inflates its layout and then calls applyOffset, whose body is empty. measureHeight
 * returns one fixed float whatever length it receives.
 */
package junk7.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ApplyOffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_shgex2_amycljpvugp36_activity_hqgdty3);
        // Runs after setContentView, so the layout is already attached; applyOffset does not
        // change it.
        applyOffset(0.704609f);
    }

    public static float measureHeight(double length){
        return 0.1806423f;
    }

    public static void applyOffset(float volume){
        // do nothing
    }
}
