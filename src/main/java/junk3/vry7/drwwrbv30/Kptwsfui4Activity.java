/*
 * Calls getHost during onCreate and ignores the fixed string it returns before setting its layout.
 * getPath likewise returns a constant and is not called here.
 */
package junk3.vry7.drwwrbv30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kptwsfui4Activity extends Activity {
    public static String getHost(double value, String label) {
        return "ile";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHost(0.08742870137466896, "okuram");
        setContentView(R.layout.junk3_vry7_drwwrbv30_activity_kptwsfui4);
    }

    public static String getPath(double value, long start, long end, double ratio) {
        return "alljbj";
    }
}
