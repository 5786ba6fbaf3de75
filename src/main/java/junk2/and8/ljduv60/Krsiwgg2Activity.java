/*
 * Inflates its layout, then calls measureSpacing, which ignores its level and tag and returns one
 * fixed float that onCreate discards.
 */
package junk2.and8.ljduv60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Krsiwgg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_and8_ljduv60_activity_krsiwgg2);
        measureSpacing(0.07463235F, "vwuq");
    }
    public static float measureSpacing(float level, String tag){
        return 0.5236445F;
    }
}
