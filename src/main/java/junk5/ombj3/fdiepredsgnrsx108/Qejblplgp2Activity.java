package junk5.ombj3.fdiepredsgnrsx108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qejblplgp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is ignored before the layout is set.
        isCalibrationValid(0.18898839f, "qgrgw", true, 2021815263);
        setContentView(R.layout.junk5_ombj3_fdiepredsgnrsx108_activity_qejblplgp2);
    }

    /**
     * Always true, regardless of accuracy, token, admin flag or version.
     */
    public static boolean isCalibrationValid(float accuracy, String token, boolean isAdmin, int version) {
        return true;
    }

}
