/*
 * On creation, passes a fixed name and double to logEntry, an empty method, then sets the layout;
 * the other static helpers each return a constant.
 */
package junk4.km5.glpovo22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jbpjxcsbw9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String productName = "hlpinrxlaq";
        double extra = 0.25917894391760765;
        logEntry(productName, extra);
        setContentView(R.layout.junk4_km5_glpovo22_activity_jbpjxcsbw9);
    }

    /**
     * Returns the same long for any price and tax flag; neither argument is read.
     */
    public static long computeId(double price, boolean tax) {
        long status = 448027534910377424L;
        return status;
    }

    public static float readRatio() {
        return 0.3870204f;
    }

    public static void logEntry(String productId, double categoryId) {
    }
}
