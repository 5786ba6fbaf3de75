/*
 * On creation, passes a name, a flag and an amount to sendEvent, whose body is empty, then
 * inflates the layout. The other four static helpers return fixed numbers or strings and read none
 * of their parameters.
 */
package junk4.lqsqb4.iydjqrdhh125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ksencvpvk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendEvent("uvcxk", true, 0.7460353493020763);
        setContentView(R.layout.junk4_lqsqb4_iydjqrdhh125_activity_ksencvpvk0);
    }

    public static double parseRatio(String aspectString) {
        return 0.034353826446068325;
    }

    /**
     * Returns the same int for any counts or values; a zero or negative featureCount makes no
     * difference.
     */
    public static int computeBucket(int featureCount, long highVal, double midVal, int lowVal) {
        return 794662651;
    }

    public static String buildMessage(String scope, float threshold, float selectedSmoothed, int effectiveSampleSize) {
        String value = "uwavfaqkh";
        return value;
    }

    public static String buildCode(int value, long weight, long imbalance, int threshold) {
        return "ualfwayk";
    }

    public static void sendEvent(String name, boolean enabled, double amount) {
    }
}
