package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class FilterActivity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickFilterName(true, 0.7153118035781677, 0.2488409325439923);

        setContentView(R.layout.junk3_fvniso6_ebabyhpv97_activity_srfxeqg7);
    }

    public static void toggleFilter(boolean z, boolean c, float alpha, long y) {
    }

    public static void applyTag(boolean a, String s) {
    }

    /**
     * Neither string nor delta reaches the result; every call yields the same string.
     */
    public static String combineTags(String x, String label, int delta) {
        return "efg";
    }

    /**
     * x has no effect; the strength is the same float whether x is true or false.
     */
    public static float filterStrength(boolean x) {
        return 0.49884105F;
    }

    public static String pickFilterName(boolean y, double alpha, double b) {
        return "qxlw";
    }
}
