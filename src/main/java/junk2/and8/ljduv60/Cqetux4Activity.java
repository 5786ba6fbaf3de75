/*
 * Sets its layout in onCreate, then calls adjustWeight and discards the result. Every static
 * helper ignores its arguments and returns a fixed value, so isEnabledFor reports false and
 * isInRange reports true for any input.
 */
package junk2.and8.ljduv60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Cqetux4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_and8_ljduv60_activity_cqetux4);
        adjustWeight(0.7213018F, false, "iocl", 0.77714765F);
    }
    public static float readFactor(){
        return 0.69418055F;
    }
    public static float adjustWeight(float weight, boolean flag, String label, float stamp){
        return 0.3394822F;
    }
    public static boolean isEnabledFor(int id, boolean code, double weight){
        return false;
    }
    public static boolean isInRange(float rate, int code){
        return true;
    }
}
