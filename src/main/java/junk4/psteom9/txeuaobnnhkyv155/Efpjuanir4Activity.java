/*
 * Android screen that inflates its layout in onCreate and then calls readCount; both static
 * helpers return fixed literals and ignore their arguments.
 */
package junk4.psteom9.txeuaobnnhkyv155;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Efpjuanir4Activity extends Activity {
    public static long readCount(float offset, String prefix) {
        return 8662890852794606494L;
    }

    public static String formatMessage(final int attempt, String token, float value, String suffix) {
        return "dlxnbgof";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_psteom9_txeuaobnnhkyv155_activity_efpjuanir4);
        // Called after the layout is set; its constant result is not stored.
        readCount(0.52568907f, "tikc");
    }
}
