/*
 * An Android activity that sets its layout and then calls readOffset, dropping the value it
 * returns. Both helpers return fixed constants whatever their arguments are.
 */
package junk2.qfhss3.vujjpjmaoro74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Efjwydddy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_qfhss3_vujjpjmaoro74_activity_efjwydddy3);

        readOffset(-596294144);
    }

    /**
     * The index argument is not read, so every call yields the same long.
     */
    public static long readOffset(int index) { return -4877758928931489041L;
    }

    public static float scaleValue(long offset, float factor) { return 0.114264905F;
    }
}
