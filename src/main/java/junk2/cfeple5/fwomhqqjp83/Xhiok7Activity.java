/*
 * Activity that calls an empty static method and then inflates its layout, so the call has no
 * visible effect on the screen.
 */
package junk2.cfeple5.fwomhqqjp83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xhiok7Activity extends Activity {

    public static void refreshView() {
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        refreshView();
        setContentView(R.layout.junk2_cfeple5_fwomhqqjp83_activity_xhiok7);
    }
}
