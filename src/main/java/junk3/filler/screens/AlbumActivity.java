/*
 * Calls buildAlbumName with a literal double before inflating one layout resource. That helper
 * disregards the offset and returns one fixed string.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class AlbumActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildAlbumName(0.8178554858890195);
        setContentView(R.layout.junk3_af1_gxbdv58_activity_ukclktio7);
    }

    public static String buildAlbumName(double offset) { return "egy"; }
}
