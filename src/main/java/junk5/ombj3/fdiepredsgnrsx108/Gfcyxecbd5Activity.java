package junk5.ombj3.fdiepredsgnrsx108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gfcyxecbd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLit(0.31321782f, 1812737208);
        setContentView(R.layout.junk5_ombj3_fdiepredsgnrsx108_activity_gfcyxecbd5);
    }

    /**
     * Returns the same negative constant for every mode, range and precision.
     */
    public static long getScanTimeout(int mode, long distRange, float precision) {
        return -8969572653404794829L;
    }

    public static void resetScan() {
    }

    public static boolean isLit(float interval, int samples) {
        return true;
    }

    public static long getScanDelay() {
        return 2333403043293084657L;
    }

    public static String getScanMode() {
        return "jmirc";
    }

}
