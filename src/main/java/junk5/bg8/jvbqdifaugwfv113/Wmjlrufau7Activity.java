/*
 * Displays a fixed layout on creation after one call to thumbnailSize; the four helpers return
 * constants independent of their arguments and share no state.
 */
package junk5.bg8.jvbqdifaugwfv113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wmjlrufau7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thumbnailSize(0.9363509445032295);
        setContentView(R.layout.junk5_bg8_jvbqdifaugwfv113_activity_wmjlrufau7);
    }

    /**
     * Returns false for every input, including a null string.
     */
    public static boolean isCached(String s, float a, long l) { return false; }
    /**
     * The result is a fixed negative long.
     */
    public static long photoSeed(double d, int n, float a, long l) { return -6387074075855152534L; }
    public static int columnCount(long l, double d, boolean b, double d2) { return 228915135; }
    public static int thumbnailSize(double d) { return 820928493; }
}
