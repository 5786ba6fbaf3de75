/*
 * Screen that calls computeAlbumRating before inflating its layout; the rating, title and logging
 * helpers ignore their arguments, returning fixed values or, for logAlbumView, nothing.
 */
package junk6.lv4.pcdpof17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Amixvygq7Activity extends Activity {

    public static void logAlbumView(float rating, double ratio, int count, float scale){return;}

    public static String formatAlbumTitle(int index, double ratio){return "pufqu";}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAlbumRating(false, 0.5562314224195937, "wdrywb", "dwntiqvta");
        setContentView(R.layout.junk6_lv4_pcdpof17_activity_amixvygq7);

    }

    /**
     * Same double for every featured, ratio, title and genre, including null strings.
     */
    public static double computeAlbumRating(boolean featured, double ratio, String title, String genre){return 0.08280713866834633;}
}
