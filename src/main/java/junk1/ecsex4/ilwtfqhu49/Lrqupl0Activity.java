/*
 * Computes a meter total that it then ignores, and inflates its layout. Both static helpers return
 * fixed values, so their arguments, including the enabled flag, change nothing.
 */
package junk1.ecsex4.ilwtfqhu49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Lrqupl0Activity extends Activity {

    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        computeMeterTotal(-1847928172, -783766872, 0.29776555F, 0.798619649292382);
        setContentView(R.layout.junk1_ecsex4_ilwtfqhu49_activity_lrqupl0);
    }

public static float computeMeterRatio(double first, double second, boolean enabled){return 0.2692868F;}

public static int computeMeterTotal(int first, int second, float scale, double factor){return -667553663;}

}
