/*
 * Only inflates its layout in onCreate and calls none of the static helpers. Each helper returns a
 * fixed literal regardless of its arguments, so formatTitle and formatCaption always yield the
 * same strings, and getStartTime reads no clock.
 */
package junk2.ap8.trlpsatxmm130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Bnipq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ap8_trlpsatxmm130_activity_bnipq5);
    }
    public static int pickThumbnailIndex(long scale, boolean stamp, String flag, String key){
        return 60513279;
    }
    public static String formatTitle(long weight, boolean stamp){
        return "wufd";
    }
    public static float toScale(double offset){
        return 0.26965177F;
    }
    public static long getStartTime(){
        return 3425698043630699344L;
    }
    public static String formatCaption(int level, boolean rate, double count){
        return "fdayjyaudt";
    }
}
