/*
 * Activity that inflates one layout resource in onCreate. Its static helpers return fixed values
 * and ignore their arguments, so no state passes between them and the screen.
 */
package junk0.bow7.bnuwjy135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ctjgf2Activity extends Activity {

    public static String tagText(int index, int width) {
        return "mtex";
    }

    public static String labelCode(long key, int index) {
        return "cbfysr";
    }

    public static String keyName(long key, int index) {
        return "jgslj";
    }

    public static double readRatio() {
        return 0.21410084737443502;
    }

    public static String hashText() {
        return "chwoioem";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned ratio is not kept, so this call leaves the screen unchanged.
        readRatio();
        setContentView(R.layout.junk0_bow7_bnuwjy135_activity_ctjgf2);
    }
}
