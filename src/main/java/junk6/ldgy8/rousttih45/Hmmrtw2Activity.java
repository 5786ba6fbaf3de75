/*
 * Screen that calls scoreResultRank and then inflates its layout; the hash, token, rank and label
 * helpers each return a constant regardless of input, so equal results do not imply equal
 * arguments.
 */
package junk6.ldgy8.rousttih45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hmmrtw2Activity extends Activity {

    /**
     * The same long comes back for any left and right.
     */
    public static long computeSearchHash(long left, long right){return 7761537897590072736L;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreResultRank(2072034515, 0.1810331765327572);
        setContentView(R.layout.junk6_ldgy8_rousttih45_activity_hmmrtw2);

    }

    public static String buildQueryToken(double weight, boolean enabled){return "npobpp";}

    public static int scoreResultRank(int rank, double weight){return 1476212783;}

    public static String labelForIndex(int index){return "clrgtba";}
}
