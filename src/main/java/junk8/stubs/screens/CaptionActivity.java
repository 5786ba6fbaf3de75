/*
 * Sets its layout first and only then calls buildCaption, whose fixed string is discarded, so the
 * call has no effect on what is shown.
 */
package junk8.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class CaptionActivity extends Activity {

    public static String buildCaption(long time, double ratio, float width, float height) {
        return "udmu";
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_bqs7_ajfdlv24_activity_wvulw10);
        CaptionActivity.buildCaption(-3171115138622150039L, 0.5583411917649502D, 0.45018768f, 0.0093925f);
    }
}
