/*
 * On creation, passes a float to setOpacity, which has an empty body, then sets the layout;
 * computeHash and formatName each return a constant.
 */
package junk4.lqsqb4.iydjqrdhh125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Cxwyt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOpacity(0.9218296f);
        setContentView(R.layout.junk4_lqsqb4_iydjqrdhh125_activity_cxwyt2);
    }

    public static void setOpacity(float zoomLevel) {
    }

    public static int computeHash(long val, boolean find) {
        return -1014058181;
    }

    /**
     * Returns the same literal for any name or age.
     */
    public static String formatName(String name, double age) {
        String fName = "baiq";
        return fName;
    }
}
