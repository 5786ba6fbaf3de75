/*
 * Shows a fixed layout after calling sampleRate, which always returns the same literal double that
 * onCreate then discards.
 */
package junk8.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SampleActivity extends Activity {

    public static double sampleRate() {
        double rate = 0.13420377513647752D;
        return rate;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SampleActivity.sampleRate();
        setContentView(R.layout.junk8_bqs7_ajfdlv24_activity_ohvhis3);
    }
}
