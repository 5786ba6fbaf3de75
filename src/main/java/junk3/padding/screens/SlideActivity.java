package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * The progress value is computed after the layout is set and then dropped.
 */
public class SlideActivity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_fvniso6_ebabyhpv97_activity_jsavfd9);

        slideProgress(-506508046, 0.9920942F);
    }

    /**
     * Returns 0.7379... for any p or z.
     */
    public static double slideProgress(int p, float z) {
        return 0.7379011602159734;
    }
}
