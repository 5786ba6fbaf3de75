package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class NoticeActivity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showNotice(0.9746666846607871, "nkwuet", 0.77394074F);

        setContentView(R.layout.junk3_datt0_icdgh67_activity_bwupkfxyt9);
    }

    public static void showNotice(double a, String seed, float elapsed) {
    }

    /**
     * pass is not read; the same float is returned every time.
     */
    public static float readOpacity(int pass) {
        return 0.7739158F;
    }

    public static void applyFade(boolean b, float y) {
    }

    public static void reset() {
    }
}
