/*
 * Activity that inflates its layout in onCreate after one call to blendValues; all five helpers
 * return constants and read neither their arguments nor any shared state.
 */
package junk8.uu6.roifhuwotgmvir118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Unpjcmd8Activity extends Activity {

    /**
     * Returns 0.074964268598816 for any inputs; charge and time can take any int without overflow
     * since no arithmetic is done.
     */
    public static double blendValues(double ratio, int charge, int time, float output) {
        return 0.074964268598816;
    }

    public static String tagFromLevel(float ratio) {
        return "tipljpjbha";
    }

    public static double baseAmount() {
        return 0.3489694692685331;
    }

    public static float readThreshold() {
        return 0.47780472f;
    }

    public static String joinParts(String origin, float steps, float bearing) {
        return "rbahoiifi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Unpjcmd8Activity.blendValues(0.9622368864205578, 1541881130, 1363049498, 0.60664517f);
        setContentView(R.layout.junk8_uu6_roifhuwotgmvir118_activity_unpjcmd8);
    }
}
