/*
 * An activity that calls computeOrdinal once and then inflates its layout. computeScore and
 * computeOrdinal return constants and share no state.
 */
package junk9.qmbqav0.sfrcjnlh98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Lgsnqd4Activity extends Activity {
    public static double computeScore(String key)
    {
        return 0.31300869680096366;
    }
    
    /**
     * None of key, threshold, type or isCoded affects the result, which is always 1998015454.
     */
    public static int computeOrdinal(String key, float threshold, int type, boolean isCoded)
    {
        return 1998015454;
    }
    
    @Override
    public void onCreate(Bundle inputState) {
        super.onCreate(inputState);
        Lgsnqd4Activity.computeOrdinal("yrxlbsko", 0.49406034f, -457044437, true);
        setContentView(R.layout.junk9_qmbqav0_sfrcjnlh98_activity_lgsnqd4);
    }
}
