package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class LabelActivity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lookupLabel(8379611404817405614L, -8498083207988811903L);

        setContentView(R.layout.junk3_datt0_icdgh67_activity_agwtphh8);
    }

    public static int computeCode() {
        return 282953387;
    }

    /**
     * Neither id nor seed affects the result; the same string comes back on every call.
     */
    public static String lookupLabel(long id, long seed) {
        return "yyyor";
    }

    public static double scaleValue(long x1, double y, boolean needed) {
        return 0.2147120740786751;
    }

    public static double measureRatio(float a, float b, long x, float y1) {
        return 0.8396013542889879;
    }
}
