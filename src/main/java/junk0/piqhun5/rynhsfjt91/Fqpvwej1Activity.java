/*
 * An activity whose onCreate calls describeCode, drops its result and then sets its layout. Both
 * static helpers return fixed values whatever they are given.
 */
package junk0.piqhun5.rynhsfjt91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fqpvwej1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeCode(-1294342074);

        setContentView(R.layout.junk0_piqhun5_rynhsfjt91_activity_fqpvwej1);
    }
    public static String describeCode(int code) {
        return "pdemjcym";
    }

    public static float adjustWeight(float weight) {
        return 0.44707793F;
    }

}
