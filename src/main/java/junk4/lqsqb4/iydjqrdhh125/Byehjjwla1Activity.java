/*
 * On creation, calls isValid on a fixed double, ignores the answer, and inflates the layout.
 */
package junk4.lqsqb4.iydjqrdhh125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Byehjjwla1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double fileSize = 0.348364130285465;
        isValid(fileSize);
        setContentView(R.layout.junk4_lqsqb4_iydjqrdhh125_activity_byehjjwla1);
    }

    /**
     * Returns true for every width, including NaN or negatives.
     */
    public static boolean isValid(double width) {
        return true;
    }
}
