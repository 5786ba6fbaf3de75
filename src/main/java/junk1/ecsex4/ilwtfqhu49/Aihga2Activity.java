/*
 * Shows a fixed layout after calling a static helper whose return value onCreate ignores. Each
 * static method here returns a constant whatever its arguments are, so no result depends on input.
 */
package junk1.ecsex4.ilwtfqhu49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Aihga2Activity extends Activity {

    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        computeTimestamp(0.13378409747320064, 1959230362);
        setContentView(R.layout.junk1_ecsex4_ilwtfqhu49_activity_aihga2);
    }

public static int readFlagCode(){return 1632636134;}

public static String describeValue(double value){return "eiruxolb";}

public static long computeTimestamp(double value, int seed){return -7506658727471340358L;}

public static long computeDelay(double value){return 8937169551601990586L;}

}
