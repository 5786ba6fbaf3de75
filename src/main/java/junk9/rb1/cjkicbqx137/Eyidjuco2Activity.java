/*
 * Shows one screen: onCreate calls applyScale, whose body is empty, before inflating its layout;
 * the other two static helpers each return a fixed value and are not called here.
 */
package junk9.rb1.cjkicbqx137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Eyidjuco2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.8362044F);
        setContentView(R.layout.junk9_rb1_cjkicbqx137_activity_eyidjuco2);
    }
    /**
     * The body is empty, so the scale passed from onCreate changes nothing.
     */
    public static void applyScale(float scale)
    {

    }

    public static boolean checkThreshold(double value, float limit, int count)
    {
        return true;
    }

    public static int lookupCode(String prefix)
    {
        return -593893234;
    }

}
