/*
 * Inflates one layout after calling getGalleryCount, whose fixed long result onCreate drops.
 */
package junk2.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class GalleryActivity extends Activity {

    public static long getGalleryCount() {
        return 3070151161542395764L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getGalleryCount();
        setContentView(R.layout.junk2_kkn8_skfov142_activity_uwbahth7);

    }
}
