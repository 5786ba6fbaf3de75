/*
 * An Android activity that inflates its layout and then calls encodeStamp, discarding the result.
 * Neither helper reads its arguments; each returns one constant.
 */
package junk2.rxp2.eaaiomlglnnulo31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Idmqwf8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_rxp2_eaaiomlglnnulo31_activity_idmqwf8);

        encodeStamp(-1749735885903227307L);
    }

    /**
     * Any stamp, whether zero or negative, maps to the same long.
     */
    public static long encodeStamp(long stamp) { return -1293151298964335744L;
    }

    public static double evaluateRate(String label, double ratio) { return 0.30415205727624206;
    }
}
