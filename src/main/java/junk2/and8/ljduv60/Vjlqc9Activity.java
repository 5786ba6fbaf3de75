/*
 * Calls isReady before inflating its layout and discards the result, so the layout is set whatever
 * isReady returns. All four static helpers ignore their parameters: isReady always returns true,
 * and getMaxRetries always yields the same count.
 */
package junk2.and8.ljduv60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vjlqc9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.5610548F, "tiad");
        setContentView(R.layout.junk2_and8_ljduv60_activity_vjlqc9);
    }
    public static float scoreRating(boolean factor, int scale, boolean score, double stamp){
        return 0.8181413F;
    }
    public static int getMaxRetries(){
        return 38347163;
    }
    public static boolean isReady(float score, String stamp){
        return true;
    }
    public static double blendValues(double code, float stamp, boolean level, float code_1){
        return 0.6943828979595791;
    }
}
