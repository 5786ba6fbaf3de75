/*
 * Inflates its layout and then calls quantizeLevel, dropping the int it returns. quantizeLevel,
 * readTilt and scaleOffset ignore their inputs and return fixed values, so no level is actually
 * quantized.
 */
package junk2.ap8.trlpsatxmm130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Pxqckxqh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ap8_trlpsatxmm130_activity_pxqckxqh4);
        quantizeLevel(0.5164333F);
    }
    public static double readTilt(){
        return 0.5339687883229854;
    }
    public static float scaleOffset(double tag){
        return 0.8533938F;
    }
    public static int quantizeLevel(float code){
        return 78329190;
    }
}
