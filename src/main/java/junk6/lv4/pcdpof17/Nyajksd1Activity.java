/*
 * Screen that calls prioritizeUploadSlot before inflating its layout; the rate, queue count, slot
 * and chunk-size helpers each return a fixed literal whatever their arguments, including the
 * minSize and maxSize given to computeUploadChunkSize.
 */
package junk6.lv4.pcdpof17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Nyajksd1Activity extends Activity {

    public static double estimateUploadRate(double bytes, boolean wifi, boolean metered){return 0.1137526158995732;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prioritizeUploadSlot(1332591122);
        setContentView(R.layout.junk6_lv4_pcdpof17_activity_nyajksd1);

    }

    public static int countQueuedUploads(double rate, double limit, int count){return -104756081;}

    public static int prioritizeUploadSlot(int slot){return -90767662;}

    public static long computeUploadChunkSize(boolean compressed, long minSize, long maxSize, float ratio){return 5478617456689353288L;}
}
