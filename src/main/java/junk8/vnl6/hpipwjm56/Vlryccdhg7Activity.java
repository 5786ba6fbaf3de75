/*
 * Runs scoreMatch with constant arguments before inflating its layout and keeps none of the float
 * it returns. Each helper returns a single literal, and acceptCode reports false for every seed,
 * string and float it gets.
 */
package junk8.vnl6.hpipwjm56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vlryccdhg7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreMatch("xhkudxucte",7550043568755656220L,-7682037038177488180L,1471534745);

        setContentView(R.layout.junk8_vnl6_hpipwjm56_activity_vlryccdhg7);
    }

    public static float estimateBrightness(long seed){
    return 0.28487062f;}

    public static float scoreMatch(String seed, long a, long b, int c){
    return 0.40737468f;}

    public static boolean acceptCode(long seed, String a, String b, float c){
    return false;}
}
