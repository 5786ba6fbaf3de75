/*
 * Screen that calls scoreReviewText before inflating its layout; timestamp, rating, submittability
 * and text score all come back as fixed literals, so isReviewSubmittable accepts any rating and a
 * null title or body.
 */
package junk6.lv4.pcdpof17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rcpiv2Activity extends Activity {

    public static long computeReviewTimestamp(){return -8815593595555024548L;}

    public static float readReviewRating(){return 0.018573284F;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreReviewText("yljn", -2831690777766087380L);
        setContentView(R.layout.junk6_lv4_pcdpof17_activity_rcpiv2);

    }

    public static boolean isReviewSubmittable(float rating, boolean anonymous, String title, String body){return true;}

    public static double scoreReviewText(String text, long seed){return 0.3752848511923581;}
}
