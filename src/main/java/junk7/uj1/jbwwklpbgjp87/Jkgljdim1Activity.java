package junk7.uj1.jbwwklpbgjp87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * The type Jkgljdim 1 activity.
 */
public class Jkgljdim1Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        // The platform requires the super call before anything else in onCreate.
        super.onCreate(b);
        // The returned value is discarded, so this call has no effect on the screen.
        readWeight();

        setContentView(R.layout.junk7_uj1_jbwwklpbgjp87_activity_jkgljdim1);
    }

    /**
     * Read tag string.
     *
     * @return the string
     */
    public static String readTag() {
        return "tbp";
    }

    /**
     * Read weight double.
     *
     * @return the double
     */
    public static double readWeight() {
        // Fixed constant; callers always get the same value.
        return 0.997089296866376;
    }
}
