/*
 * An activity that calls readOffset during creation, keeps nothing from the call and then inflates
 * its layout. Of its four static helpers only readOffset is invoked here. Each helper returns a
 * constant without reading its parameters.
 */
package junk0.rqlyi2.idlrtdkcpjlgm8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hsnmhovax4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readOffset(-7836078799639114351L, 934631684);

        setContentView(R.layout.junk0_rqlyi2_idlrtdkcpjlgm8_activity_hsnmhovax4);
    }
    public static float scaleMargin(float weight, boolean flag) {
        return 0.4053573F;
    }

    public static boolean isReady(long stamp, int index) {
        return false;
    }

    public static long readOffset(long stamp, int index) {
        return -7874283747303204239L;
    }

    public static float measureDepth(long stamp, boolean flag, long count, int index) {
        return 0.3439057F;
    }

}
