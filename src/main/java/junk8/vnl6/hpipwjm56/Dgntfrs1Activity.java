/*
 * Inflates one fixed layout in onCreate after calling computeRatio with a constant salt and not
 * keeping the double it returns. Each static helper returns one literal whatever its arguments,
 * and storeDelay has an empty body, so the helpers share no state and can be called in any order.
 */
package junk8.vnl6.hpipwjm56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dgntfrs1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRatio(-6798584714545501402L);

        setContentView(R.layout.junk8_vnl6_hpipwjm56_activity_dgntfrs1);
    }

    public static long deriveKey(long seed, int rounds){
    return -5057224535039632518L;}

    public static double computeRatio(long salt){
    return 0.7284331441672595;}

    public static float readOffset(int trim, long salt){
    return 0.24150169f;}

    public static double measureWeight(boolean armed, long salt, int trim, int zero){
    return 0.9575047305098494;}

    public static void storeDelay(double latency, long delay){
    }
}
