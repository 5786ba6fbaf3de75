/*
 * Shows one screen from its layout after onCreate calls buildFooter, which returns a fixed short
 * string and reads neither its index nor its three amounts.
 */
package junk4.kk8.dafbvjnvbd39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vonjdtet3Activity extends Activity {



        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            buildFooter(-1005229923, 0.4446135066519209, 0.30531226703374104, 0.34253262574135657);
        setContentView(R.layout.junk4_kk8_dafbvjnvbd39_activity_vonjdtet3);

    }

    public static String buildFooter(int index, double amount, double secondAmount, double thirdAmount) {
        return "pox";
    }
    /**
     * Returns a fixed negative int for any factor.
     */
    public static int getStride(float factor) {
        return -240495629;
    }
    }
