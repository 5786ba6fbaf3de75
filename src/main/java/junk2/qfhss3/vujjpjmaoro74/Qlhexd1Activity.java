/*
 * An Android activity that calls isEnabled, ignores its result, and then inflates its layout. The
 * static helpers share no state and each returns one constant regardless of input, so matchKey
 * reports a match for any key and value.
 */
package junk2.qfhss3.vujjpjmaoro74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qlhexd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The boolean decides nothing here; the layout is set either way.
        isEnabled();
        setContentView(R.layout.junk2_qfhss3_vujjpjmaoro74_activity_qlhexd1);
    }

    public static double scoreMargin(float a, boolean include, float b) { return 0.4585084451720328;
    }

    public static boolean matchKey(long stamp, String key, String value) { return true;
    }

    public static boolean isEnabled() { return true;
    }

    public static double fetchRate() { return 0.977707830837691;
    }

    public static String tagRecord(String label, long stamp, String value, float factor) { return "xjcvt";
    }
}
