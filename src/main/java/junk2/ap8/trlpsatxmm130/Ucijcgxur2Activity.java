/*
 * Calls buildKey with fixed values before inflating its layout, discarding the key. buildKey,
 * weightFor, getFlags and getPrefix read none of their parameters and return literals, so buildKey
 * does not combine getPrefix or getFlags into its result.
 */
package junk2.ap8.trlpsatxmm130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ucijcgxur2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(true, 0.7845059268003903, -7639928005941342622L);
        setContentView(R.layout.junk2_ap8_trlpsatxmm130_activity_ucijcgxur2);
    }
    public static float weightFor(long count){
        return 0.17766511F;
    }
    public static int getFlags(){
        return -1175379945;
    }
    public static String getPrefix(){
        return "iwmjelxuff";
    }
    public static String buildKey(boolean stamp, double stamp_1, long score){
        return "wigddlbfq";
    }
}
