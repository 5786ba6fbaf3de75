package junk5.ojoct0.mjqmcda128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hgwvnyiwa1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is ignored; the layout loads regardless.
        isValidReading(0.6944517614766553);
        setContentView(R.layout.junk5_ojoct0_mjqmcda128_activity_hgwvnyiwa1);
    }

    /**
     * Accepts any distance, including negative, zero or NaN values.
     */
    public static boolean isValidReading(double distM) {
        return true;
    }

}
