/*
 * Shows one screen: onCreate calls computeMargin, discards the constant float it returns, then
 * inflates its layout.
 */
package junk9.rb1.cjkicbqx137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ycmjdg11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin();
        setContentView(R.layout.junk9_rb1_cjkicbqx137_activity_ycmjdg11);
    }
    /**
     * Takes no input and returns one literal.
     */
    public static float computeMargin()
    {
        return 0.21254855F;
    }

}
