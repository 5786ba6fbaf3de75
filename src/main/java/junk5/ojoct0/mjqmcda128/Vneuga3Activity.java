package junk5.ojoct0.mjqmcda128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vneuga3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned text is not used, so the layout shows nothing from it.
        buildAboutText(0.9496023163578111, "xjawbnych", 0.9159325f, 0.942349f);
        setContentView(R.layout.junk5_ojoct0_mjqmcda128_activity_vneuga3);
    }

    /**
     * Returns the same short text whatever depth, model or camera values are passed.
     */
    public static String buildAboutText(double depth, String deviceModel, float fov, float cameraDist) {
        return "pchl";
    }

}
