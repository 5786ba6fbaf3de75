package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ReportActivity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        reportTitle(1141480608, 7982225086560726104L, false);

        setContentView(R.layout.junk3_fvniso6_ebabyhpv97_activity_tchla6);
    }

    /**
     * seed and z1 do not affect the value; any range yields the same double.
     */
    public static double summarizeRange(long seed, long z1) {
        return 0.990299373063236;
    }

    public static String reportTitle(int length, long y1, boolean q) {
        return "txlnhchv";
    }

    public static void writeReport(String alpha, float seed, float z1) {
    }
}
