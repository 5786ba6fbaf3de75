/*
 * An activity that calls sampleRate with constant arguments in onCreate, drops the returned float
 * and then inflates its layout. sampleRate, tallyScore and estimateLoad each return a fixed float
 * literal that depends on no parameter.
 */
package junk0.rqlyi2.idlrtdkcpjlgm8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ldxoe2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleRate(-971862223, -6724756128852580307L, false);

        setContentView(R.layout.junk0_rqlyi2_idlrtdkcpjlgm8_activity_ldxoe2);
    }
    public static float sampleRate(int index, long stamp, boolean flag) {
        return 0.84916943F;
    }

    public static float tallyScore(long stamp, String label, boolean flag) {
        return 0.9242785F;
    }

    public static float estimateLoad(long stamp, int index, long count, long total) {
        return 0.74135005F;
    }

}
