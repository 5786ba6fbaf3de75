/*
 * Calls menuScale with a constant before setting its layout and keeps none of the result. Both
 * helpers return literals and read neither hint nor seed.
 */
package junk8.wbh0.qklcxrrighko40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dgakk5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        menuScale(0.9952410280774091);

        setContentView(R.layout.junk8_wbh0_qklcxrrighko40_activity_dgakk5);
    }

    public static float menuScale(double hint){
    return 0.8487967f;}

    public static long menuKey(double hint, String seed){
    return 6080083534384887756L;}
}
