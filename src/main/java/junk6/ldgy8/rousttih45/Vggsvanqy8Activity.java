/*
 * Screen whose onCreate only inflates its layout; it calls neither static helper, and both return
 * fixed values, a negative int and true.
 */
package junk6.ldgy8.rousttih45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vggsvanqy8Activity extends Activity {

    public static int computeHelpRelevance(float score, double weight, double ratio){return -1242780518;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ldgy8_rousttih45_activity_vggsvanqy8);

    }

    public static boolean hasHelpContent(){return true;}
}
