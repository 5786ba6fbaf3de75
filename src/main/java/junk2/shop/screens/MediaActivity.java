/*
 * Sets its layout after calling computeMediaDuration and dropping the long. Every helper returns a
 * constant, so offset, title, volume, duration and progress do not change with speed, position,
 * index, level or scale.
 */
package junk2.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class MediaActivity extends Activity {

    public static long computeMediaOffset(float speed, long position, double scale) {
        return -5267858370522973781L;
    }

    public static String formatMediaTitle(int index) {
        return "sesyn";
    }

    public static double getMediaVolume(int level) {
        return 0.4197249148900599;
    }

    /**
     * A speed of zero causes no division error, since length is not divided by speed.
     */
    public static long computeMediaDuration(double length, float speed, float scale) {
        return 5276546012842626971L;
    }

    /**
     * Returns the same fraction on every call, with no playback state behind it.
     */
    public static double getMediaProgress() {
        return 0.036808763702618985;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMediaDuration(0.6472502205206796, 0.96688616F, 0.3867516F);
        setContentView(R.layout.junk2_kkn8_skfov142_activity_sxbmwxd3);

    }
}
