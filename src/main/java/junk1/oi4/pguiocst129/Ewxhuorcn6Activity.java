/*
 * Shows one layout: onCreate runs the base setup, calls buildKey, then sets the content view.
 */
package junk1.oi4.pguiocst129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ewxhuorcn6Activity extends Activity {
    /**
     * Returns the same short literal for all inputs. Ratio and count are never combined, so large
     * negative longs cannot overflow here.
     */
    public static String buildKey(long ratio, long count, String extra) { return "gbk"; }

    public static long computeNonce(int offset) { return -7049713893937592235L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ewxhuorcn6Activity.buildKey(-8982135300748202340L, -2921575346481181193L, "fawpabdc");


        setContentView(R.layout.junk1_oi4_pguiocst129_activity_ewxhuorcn6);
    }
}
