/*
 * Screen that calls deriveScore before inflating its layout and discards the double. deriveScore
 * and lookupIndex return constants regardless of arguments, and flush has an empty body, so no
 * call changes state.
 */
package junk7.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveScore(-1641196237, "ufegg", -3117715178484287421L, 0.21184534f);
        setContentView(R.layout.junk7_ugpyo4_xxwpunwexqxb15_activity_gcbwcd5);
    }

    public static double deriveScore(int pressure,String string,long intensity,float size){
        return 0.4504981848754859;
    }

    public static void flush(long intensity){
        // do nothing
    }

    /**
     * Returns the same negative index for every string, including null.
     */
    public static int lookupIndex(String string){
        return -1625391198;
    }
}
