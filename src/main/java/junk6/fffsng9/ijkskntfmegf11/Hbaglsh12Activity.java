/*
 * Inflates one layout after calling isWithinRange. That helper and hasOverflow both return true
 * for every input, while describeState and tagName return fixed strings.
 */
package junk6.fffsng9.ijkskntfmegf11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hbaglsh12Activity extends Activity {
    

  /*
    * Android boilerplate methods
    ****************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float is never compared with the limit, so a value above it or a negative limit
        // still gives true.
        isWithinRange(0.14613181F, 916509450);
        setContentView(R.layout.junk6_fffsng9_ijkskntfmegf11_activity_hbaglsh12);
    }

    /*
    * Custom methods
    ****************************************************/
    static public boolean isWithinRange(float value, int limit) {
        return true;
    }

    /**
     * True comes back even when signed and strict are both false.
     */
    public static boolean hasOverflow(float value, boolean signed, boolean strict) {
        return true;
    }

    /**
     * verbose does not change the text returned.
     */
    public static String describeState(long stamp, boolean verbose) {
        return "fxvvpcikwh";
    }

    public static String tagName() {
        return "ygt";
    }
}
