/*
 * Computes an index from four fixed arguments before setting the layout. The computation ignores
 * them and returns one constant negative int, which onCreate drops.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class DummyZeroActivity extends Activity {
    /**
     * Has an empty body, so the entry is not stored anywhere.
     */
    public static void storeEntry(String text, int count) {
    }
    public static int computeIndex(double ratio, float factor, long stamp, int count) {
        return -1864573782;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.9807248836694696, 0.85201705F, -278868858540296511L, -1435243708);
        setContentView(R.layout.junk5_iomex7_suxetxkux59_activity_scsha0);
    }
}
