/*
 * Inflates its layout, then calls readZoom, which returns one constant double that onCreate
 * discards; no zoom state is read or kept.
 */
package junk2.ap8.trlpsatxmm130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Lglnsn6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ap8_trlpsatxmm130_activity_lglnsn6);
        readZoom();
    }
    public static double readZoom(){
        return 0.17988788257127242;
    }
}
