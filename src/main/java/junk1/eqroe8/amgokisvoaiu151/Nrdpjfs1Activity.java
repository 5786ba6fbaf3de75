/*
 * Inflates a layout and does nothing else at creation. applyStyle has an empty body, and the two
 * size helpers return fixed floats that ignore scale, flag and factor.
 */
package junk1.eqroe8.amgokisvoaiu151;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Nrdpjfs1Activity extends Activity {

    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        setContentView(R.layout.junk1_eqroe8_amgokisvoaiu151_activity_nrdpjfs1);
    }

    public static void applyStyle(boolean enabled, String text, float scale){}

public static float computeStyleHeight(float scale, boolean enabled, double factor){return 0.28300822F;}

public static float computeStyleWidth(boolean enabled, String first, String second, double factor){return 0.27734655F;}

}
