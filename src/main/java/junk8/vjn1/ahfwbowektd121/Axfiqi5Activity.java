/*
 * Activity that inflates its layout on creation after calling mixSignal; the two parse helpers
 * return constants and never examine their token.
 */
package junk8.vjn1.ahfwbowektd121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Axfiqi5Activity extends Activity {

    /**
     * Performs no parsing: any token, null or malformed, yields 6961594034407599884L and no
     * exception is thrown.
     */
    public static long parseStamp(String token) {
        return 6961594034407599884L;
    }

    public static double parseWeight(String token) {
        return 0.8556644644821383;
    }

    public static double mixSignal(float fallback, long end, long seed, double sum) {
        return 0.02018464649900642;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Axfiqi5Activity.mixSignal(0.7797815f, 94481847961133576L, -4096116333308181782L, 0.508805076070165);
        setContentView(R.layout.junk8_vjn1_ahfwbowektd121_activity_axfiqi5);
    }
}
