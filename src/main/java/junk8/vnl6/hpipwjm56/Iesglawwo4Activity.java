/*
 * Sets its layout first and then calls showNotice, which has an empty body, so swapping the two
 * steps would change nothing. The other helpers return constants and read none of their arguments.
 */
package junk8.vnl6.hpipwjm56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Iesglawwo4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_vnl6_hpipwjm56_activity_iesglawwo4);

        showNotice(-1260468214,"ukqvn",false,-176049464);
    }

    /**
     * The result stays the same for every splash, bias and scale, including zero or NaN inputs.
     */
    public static int computeOffset(int splash, float bias, float scale){
    return -1438860818;}

    public static double scoreText(String codename, double weight){
    return 0.18423959344675078;}

    public static void showNotice(int splash, String codename, boolean daily, int sdk){
    }

    public static float estimateRate(int splash, String codename){
    return 0.9430997f;}
}
