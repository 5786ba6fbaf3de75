package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ThumbnailActivity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isLoaded(0.76222384F, 0.79336977F);

        setContentView(R.layout.junk3_fvniso6_ebabyhpv97_activity_kwuxrx2);
    }

    /**
     * Returns false for any a and b.
     */
    public static boolean isLoaded(float a, float b) {
        return false;
    }

    public static double thumbnailRatio() {
        return 0.218221885077458;
    }
}
