package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * Reads a constant weight before the layout is set and discards it.
 */
public class GreetingActivity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        greetingWeight();

        setContentView(R.layout.junk3_fvniso6_ebabyhpv97_activity_fivrpf11);
    }

    /**
     * Always 0.5574996.
     */
    public static float greetingWeight() {
        return 0.5574996F;
    }
}
