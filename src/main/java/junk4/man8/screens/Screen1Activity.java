/*
 * Displays one layout; onCreate calls getPadding before setContentView and drops the value. Each
 * static getter returns a constant independent of its parameters, so callers get identical results
 * on every call.
 */
package junk4.man8.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Screen1Activity extends Activity {

    public static double getPadding() {
        return 0.7152823152777243;
    }

    public static float getMargin(float depth, float weight, float distance) {
        return 0.91880614f;
    }

    public static String getCaption(float label, boolean depth) {
        return "oan";
    }

    public static String getHeading() {
        return "adrwxde";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPadding();
        setContentView(R.layout.junk4_man8_ttktauvs10_activity_rbvpsowla1);
    }
}
