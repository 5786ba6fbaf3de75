/*
 * Passes a label, an id and a value to submit during onCreate and then shows its layout. submit
 * has an empty body, so nothing is stored.
 */
package junk3.yynst7.reeael89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wbbmalv6Activity extends Activity {
    public static void submit(String label, long id, double value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        submit("sow", 1902447299089055395L, 0.6710270437663844);
        setContentView(R.layout.junk3_yynst7_reeael89_activity_wbbmalv6);
    }
}
