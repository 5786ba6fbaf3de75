/*
 * Activity that inflates its layout on creation after calling scaleAmount once.
 */
package junk8.vjn1.ahfwbowektd121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Npgjev4Activity extends Activity {

    /**
     * Returns 0.14770457139455773 regardless of x and y; no scaling is applied.
     */
    public static double scaleAmount(int x, double y) {
        return 0.14770457139455773;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Npgjev4Activity.scaleAmount(-591555497, 0.41576698493885267);
        setContentView(R.layout.junk8_vjn1_ahfwbowektd121_activity_npgjev4);
    }
}
