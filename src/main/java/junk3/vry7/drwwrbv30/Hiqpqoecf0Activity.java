/*
 * While being created, calls getOpacity, drops its constant result and then shows its layout.
 * reset does nothing.
 */
package junk3.vry7.drwwrbv30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hiqpqoecf0Activity extends Activity {
    public static float getOpacity(int level, String label) {
        return 0.5357756f;
    }

    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOpacity(67979815, "qxnn");
        setContentView(R.layout.junk3_vry7_drwwrbv30_activity_hiqpqoecf0);
    }
}
