/*
 * Applies its layout and then calls countReviews with constant arguments, ignoring the int it
 * returns. Each of the value helpers returns one literal unaffected by its parameters, and
 * logRating does nothing.
 */
package junk8.wbh0.qklcxrrighko40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qpahuvcf9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_wbh0_qklcxrrighko40_activity_qpahuvcf9);

        countReviews(0.16481179f,2398072932287645010L,0.8248948689844027,true);
    }

    public static int countReviews(float s, long craftedAt, double result, boolean tag){
    return 1767596097;}

    public static double averageStars(long craftedAt, float s){
    return 0.5939585981196253;}

    public static void logRating(String seed, int hint, long craftedAt){
    }

    /**
     * Gives the same long for any result, s, craftedAt or seed, so two reviews made at different
     * times get identical stamps.
     */
    public static long reviewStamp(double result, float s, long craftedAt, String seed){
    return 4632282484933219139L;}

    public static long reviewTimeout(boolean tag, String seed, boolean tag2){
    return 8106805001972000581L;}
}
