package junk5.ombj3.fdiepredsgnrsx108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Globirlym4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hash is discarded.
        computeScanHash(218643024, -8323766130506173413L, 2070245354, 8687987711341089165L);
        setContentView(R.layout.junk5_ombj3_fdiepredsgnrsx108_activity_globirlym4);
    }

    /**
     * Not derived from its inputs: every frame, size and time hashes to the same value, so it
     * cannot tell scans apart.
     */
    public static long computeScanHash(int width, long height, int frameIdx, long timestamp) {
        return -4050775340017377787L;
    }

}
