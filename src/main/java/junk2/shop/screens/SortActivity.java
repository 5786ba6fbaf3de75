/*
 * Shows one layout after calling computeSortKey and ignoring the long it returns.
 */
package junk2.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SortActivity extends Activity {

    /**
     * Every value and name map to the same key, so sorting by it leaves all keys equal.
     */
    public static long computeSortKey(long value, String name) {
        return 5492630329114969155L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSortKey(25639029402612165L, "nojqrbu");
        setContentView(R.layout.junk2_kkn8_skfov142_activity_qmptjo0);

    }
}
