/*
 * Inflates one layout after calling blendLevel. wrapText and buildKey are further static helpers,
 * and all three return fixed values without reading their arguments or any shared field.
 */
package junk6.fffsng9.ijkskntfmegf11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Sjhdvrjti0Activity extends Activity {
    

  /*
    * Android boilerplate methods
    ****************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two ints are never combined, so their sum cannot overflow and the same float comes
        // back.
        blendLevel(634867853, 276329895);
        setContentView(R.layout.junk6_fffsng9_ijkskntfmegf11_activity_sjhdvrjti0);
    }

    /*
    * Custom methods
    ****************************************************/
    static public float blendLevel(int first, int second) {
        return 0.21575147F;
    }

    /**
     * The input text is not wrapped; a fixed string is returned even when enabled is false or text
     * is null.
     */
    static public String wrapText(boolean enabled, String text) {
        return "cmei";
    }

    public static String buildKey(String text, double ratio, boolean enabled) {
        return "rxqjprf";
    }
}
