/*
 * Activity that calls hashKey before inflating its layout; each static helper ignores its
 * parameters and returns a fixed constant, so results never depend on the arguments passed.
 */
package junk4.riiqxu7.bcysk161;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dskkc9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hashKey returns 2120528775 whatever the seed, limit, salt or tag; the result is not
        // kept, so the layout is the same either way.
        hashKey(948300704929005564L, -5233758030179379189L, "tpghmicvo", 0.31766149754930506d);
        setContentView(R.layout.junk4_riiqxu7_bcysk161_activity_dskkc9);
    }
    public static String buildLabel(String input, double threshold, int buffer) {
        return "hmd";
    }

    public static long readStamp() {
        return 9030404155218710322L;
    }

    public static double scaleValue(double level, int pointer) {
        return 0.7432032638137293d;
    }

    public static long mixSeed(long carry, boolean count, double tag) {
        return -1719817834553845727L;
    }

    public static int hashKey(long seed, long limit, String salt, double tag) {
        return 2120528775;
    }
}
