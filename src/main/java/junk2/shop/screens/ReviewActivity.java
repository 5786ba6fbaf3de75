/*
 * Inflates its layout after calling computeReviewScore and discarding the double.
 */
package junk2.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ReviewActivity extends Activity {

    /**
     * The score is the same whether the review is verified or helpful, and for any rating or time.
     */
    public static double computeReviewScore(double rating, boolean verified, boolean helpful, long time) {
        return 0.6203237838376837;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeReviewScore(0.30988099922676005, false, true, 2380912795116475224L);
        setContentView(R.layout.junk2_kkn8_skfov142_activity_wxlndd4);

    }
}
