/*
 * Screen that calls calculateCropScore with two long dimensions before inflating its layout; the
 * score is a fixed negative int and isCropAllowed is always true, independent of any input.
 */
package junk6.ldgy8.rousttih45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Oaymjqmo11Activity extends Activity {

    public static boolean isCropAllowed(){return true;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateCropScore(-6629648713143402364L, 1026600995773936224L, 0.968225085177717, 0.39891678F);
        setContentView(R.layout.junk6_ldgy8_rousttih45_activity_oaymjqmo11);

    }

    public static int calculateCropScore(long width, long height, double ratio, float scale){return -1674073881;}
}
