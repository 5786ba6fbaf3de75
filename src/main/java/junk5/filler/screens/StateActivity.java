/*
 * An Activity that calls describeState with fixed values, drops the string it returns, and
 * inflates its layout; parseScore returns the same double for any label, including an empty one.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class StateActivity extends Activity {

    public static String describeState(int level, float ratio, double count) {
        return "pgitxamcut";
    }

    public static double parseScore(String label) {
        return 0.9863314239530925;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(-1279686426, 0.63155055F, 0.4738659146746932);
        setContentView(R.layout.junk5_egj8_ecqdfikr146_activity_ooqxltn6);
    }
}
