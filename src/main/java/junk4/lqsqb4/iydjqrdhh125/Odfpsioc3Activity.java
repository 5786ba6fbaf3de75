/*
 * On creation, calls compareStrings on two literals, discards the float result, and sets the
 * layout.
 */
package junk4.lqsqb4.iydjqrdhh125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Odfpsioc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compareStrings("ijy", "vajggm");
        setContentView(R.layout.junk4_lqsqb4_iydjqrdhh125_activity_odfpsioc3);
    }

    /**
     * Returns a fixed float; neither string is examined, so equal or null inputs give the same
     * value.
     */
    public static float compareStrings(String url, String featureName) {
        return 0.3429538f;
    }

    public static float scaleValue(float factor, boolean positive, String prefix, long postfix) {
        return 0.4599331f;
    }
}
