package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class VersionActivity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_datt0_icdgh67_activity_vgdoud2);
    }

    public static int versionCode(String s, String z, double alpha, float beta) {
        return 1219742379;
    }

    /**
     * The result does not depend on x1, label, delta or p; every call yields the same negative
     * int.
     */
    public static int buildNumber(String x1, int label, int delta, long p) {
        return -1776586236;
    }
}
