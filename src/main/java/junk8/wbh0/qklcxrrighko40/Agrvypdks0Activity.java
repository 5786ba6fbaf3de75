/*
 * Calls scaleThumb in onCreate and drops its result, then sets a fixed layout. scaleThumb and
 * countPhotos return constants independent of input, and applyFilter has an empty body.
 */
package junk8.wbh0.qklcxrrighko40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Agrvypdks0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleThumb(0.6895032f);

        setContentView(R.layout.junk8_wbh0_qklcxrrighko40_activity_agrvypdks0);
    }

    public static float scaleThumb(float hint){
    return 0.4405954f;}

    public static void applyFilter(float hint, boolean tag, String seed){
    }

    public static int countPhotos(){
    return -959113334;}
}
