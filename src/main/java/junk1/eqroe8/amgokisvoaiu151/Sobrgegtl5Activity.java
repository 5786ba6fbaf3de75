/*
 * Scores a fixed term after the layout is set and keeps no score. The search helpers return
 * constants, so isSearchMatch is false for every input.
 */
package junk1.eqroe8.amgokisvoaiu151;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Sobrgegtl5Activity extends Activity {

    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        setContentView(R.layout.junk1_eqroe8_amgokisvoaiu151_activity_sobrgegtl5);
        scoreSearchTerm("fnws", 2108123514);
    }

    public static float scoreSearchTerm(String term, int seed){return 0.8837664F;}
/**
 * The offset and flags are not read, so the same long comes back on each call.
 */
public static long computeSearchOffset(long offset, boolean first, boolean second){return 3199138474028169965L;}

public static boolean isSearchMatch(int first, long seed, int second){return false;}

}
