package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class WeightActivity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lookupWeight("pxqxsix", 6084563090969639598L);

        setContentView(R.layout.junk3_datt0_icdgh67_activity_bpaptskg7);
    }

    public static double lookupWeight(String label, long offset) {
        return 0.2857215589360472;
    }

    /**
     * a is not read; the same scale factor comes back for every input.
     */
    public static float scaleFactor(float a) {
        return 0.24778575F;
    }

    public static float adjustLevel(long elapsed, String y1, boolean w, float which) {
        return 0.831606F;
    }
}
