/*
 * Calls isCropped during onCreate, discarding its answer, and then sets the layout. isCropped
 * reports false and exposureIndex returns one constant for every input, while savePhoto has an
 * empty body.
 */
package junk8.wbh0.qklcxrrighko40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fmiqcvj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isCropped(0.8925258572065894,2971649672115459102L);

        setContentView(R.layout.junk8_wbh0_qklcxrrighko40_activity_fmiqcvj6);
    }

    public static boolean isCropped(double hint, long craftedAt){
    return false;}

    public static int exposureIndex(float hint, double result, boolean tag){
    return -1829092383;}

    public static void savePhoto(String seed, String sign){
    }
}
