/*
 * Runs warmUp, whose body is empty, before setting its layout. getHeader returns a fixed string
 * for any arguments.
 */
package junk3.xvgc2.ukssxbw154;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Psnmoxopg5Activity extends Activity {
    public static void warmUp() {
    }

    public static String getHeader(long start, long end, float ratio, String label) {
        return "qxqrsum";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk3_xvgc2_ukssxbw154_activity_psnmoxopg5);
    }
}
