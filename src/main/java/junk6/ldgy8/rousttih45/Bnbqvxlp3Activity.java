/*
 * Screen that calls isSessionValid and then inflates its own layout; every static helper here
 * returns a fixed literal and ignores its arguments, so no state passes between them.
 */
package junk6.ldgy8.rousttih45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Bnbqvxlp3Activity extends Activity {

    public static double measureAspectRatio(float scale){return 0.10391528740683742;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is not stored, and isSessionValid answers true for any timestamp.
        isSessionValid(2226977720358726863L);
        setContentView(R.layout.junk6_ldgy8_rousttih45_activity_bnbqvxlp3);

    }

    public static int resolveColumnCount(String label, double ratio, int columns, long seed){return 992749835;}

    public static boolean isSessionValid(long timestamp){return true;}

    public static String buildCaptionText(float size, String prefix){return "vbmcf";}
}
