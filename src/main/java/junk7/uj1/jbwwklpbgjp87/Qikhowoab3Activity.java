package junk7.uj1.jbwwklpbgjp87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * The type Qikhowoab 3 activity.
 */
public class Qikhowoab3Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Value read and thrown away; it has no effect on the layout.
        readFactor();

        setContentView(R.layout.junk7_uj1_jbwwklpbgjp87_activity_qikhowoab3);
    }

    /**
     * Read factor float.
     *
     * @return the float
     */
    public static float readFactor() {
        // Fixed float, the same on every call.
        return 0.9740587f;
    }
}
