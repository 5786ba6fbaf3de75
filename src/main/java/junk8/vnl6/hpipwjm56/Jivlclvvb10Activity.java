/*
 * Calls hashKey during onCreate and drops the int it returns, then applies its layout. The value
 * helpers return fixed literals, while resetIndex and updateBounds do nothing, so the class holds
 * no state.
 */
package junk8.vnl6.hpipwjm56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jivlclvvb10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashKey(1951412058983633752L);

        setContentView(R.layout.junk8_vnl6_hpipwjm56_activity_jivlclvvb10);
    }

    public static int hashKey(long splash){
    return 243714844;}

    /**
     * Gives the same double for any a and b, including b equal to zero, because neither argument
     * is read.
     */
    public static double ratioOf(long a, long b){
    return 0.4454021687168942;}

    public static void resetIndex(){
    }

    public static void updateBounds(long splash, float score, float daily, long codename){
    }
}
