/*
 * Shows one layout: onCreate runs the base setup, calls computeBatch, then sets the content view.
 */
package junk1.oi4.pguiocst129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Yxgngblpv4Activity extends Activity {
    /**
     * Returns a fixed int, and the float count is never read or rounded.
     */
    public static int computeBatch(float count) { return 1194205208; }

    public static String buildSignature(long checksum, double flag, float ratio) { return "baustx"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yxgngblpv4Activity.computeBatch(0.02469474f);




        setContentView(R.layout.junk1_oi4_pguiocst129_activity_yxgngblpv4);
    }
}
