/*
 * Screen that passes a target string to isShareTargetValid, which accepts every string, then
 * inflates its layout.
 */
package junk6.ldgy8.rousttih45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rslni0Activity extends Activity {

    public static boolean isShareTargetValid(String target){return true;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShareTargetValid("gox");
        setContentView(R.layout.junk6_ldgy8_rousttih45_activity_rslni0);

    }

}
