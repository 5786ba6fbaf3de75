/*
 * Calls sumDuration before inflating its layout and discards the long it returns. deriveDelay,
 * mixAlpha and averageSample likewise return constants that do not depend on their arguments.
 */
package junk2.ap8.trlpsatxmm130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qgupc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumDuration(0.2252439930698218, 0.25371459492745196);
        setContentView(R.layout.junk2_ap8_trlpsatxmm130_activity_qgupc3);
    }
    public static long deriveDelay(long score, String tag, boolean count, double score_1){
        return -7013110853814422453L;
    }
    public static float mixAlpha(boolean flag, float factor, float delta){
        return 0.54067683F;
    }
    /**
     * Adds nothing: epoch and offset are ignored and the result is a fixed negative long, so the
     * value is not a sum of the inputs.
     */
    public static long sumDuration(double epoch, double offset){
        return -8786600064877580087L;
    }
    public static double averageSample(int score, double code, int factor, String offset){
        return 0.0457496705502447;
    }
}
