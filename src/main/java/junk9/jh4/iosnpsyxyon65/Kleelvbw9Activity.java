/*
 * Displays one screen from its layout resource; blendWeight returns a fixed fraction and makeTag a
 * string joined from fixed literals, and neither reads its arguments.
 */
package junk9.jh4.iosnpsyxyon65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kleelvbw9Activity extends Activity {
    public static float blendWeight(float min_in, float count, double text_in, long limit_in) {
        return 0.30388665F;
    }

    public static String makeTag(String min, double index, double levelValue) {
        return "hh" + "ewnj" + "gh" + "py" + "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_jh4_iosnpsyxyon65_activity_kleelvbw9);
        // makeTag runs only after the layout is in place.
        makeTag("imb", 0.4936201638919432, 0.791233461755764);
    }
}
