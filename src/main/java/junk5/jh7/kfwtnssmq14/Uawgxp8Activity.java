/*
 * Sets the layout and then calls computeDigest; the hash and digest helpers each return one
 * constant, independent of the seed or strings.
 */
package junk5.jh7.kfwtnssmq14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Uawgxp8Activity extends Activity {

    public static double computeHash(long seed, double value) {
        return 0.8386540033342822;
    }

    public static int computeDigest(String first, String second, long seed) {
        return -974671503;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_jh7_kfwtnssmq14_activity_uawgxp8);
        // The digest computed here is not kept, so this call leaves the activity unchanged.
        computeDigest("hplvhm", "pipam", 1935224585787608168L);
    }
}
