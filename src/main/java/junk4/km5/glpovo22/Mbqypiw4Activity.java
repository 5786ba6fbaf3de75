/*
 * On creation, calls scaleFactor with a false flag and a fixed long, drops the float it returns,
 * then inflates the layout; each static method returns a constant.
 */
package junk4.km5.glpovo22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Mbqypiw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean viewCount = false;
        long likeCount = 4926695885913556278L;
        scaleFactor(viewCount, likeCount);
        setContentView(R.layout.junk4_km5_glpovo22_activity_mbqypiw4);
    }

    /**
     * Always 0.40842694f; neither the flag nor the long is read.
     */
    public static float scaleFactor(boolean shareCount, long commentCount) {
        return 0.40842694f;
    }

    public static long fetchToken() {
        return 4641954317131023077L;
    }

    public static double measureLevel(float trustLevel, boolean showAvatar, String meta) {
        return 0.3582106214529158;
    }
}
