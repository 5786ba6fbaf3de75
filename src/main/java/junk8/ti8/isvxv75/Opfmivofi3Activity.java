/*
 * Activity that shows its layout on creation; onCreate first calls applySettings, which has an
 * empty body, and the other two helpers return constants.
 */
package junk8.ti8.isvxv75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Opfmivofi3Activity extends Activity {

    public static void applySettings(int id, long timestamp) {
    }

    public static String formatLabel(float value, int code, int count) {
        return "sni";
    }

    /**
     * Returns 970085359 for any text, null included, since text is never dereferenced.
     */
    public static int hashName(String text) {
        return 970085359;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Opfmivofi3Activity.applySettings(1162985451, 5441987779503008976L);
        setContentView(R.layout.junk8_ti8_isvxv75_activity_opfmivofi3);
    }
}
