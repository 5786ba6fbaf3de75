/*
 * Calls isFinished on creation, whose answer is always false and is not kept, before showing its
 * layout. notifyChange has an empty body.
 */
package junk3.yynst7.reeael89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Tsilf8Activity extends Activity {
    public static float getOffsetX() {
        return 0.42036635f;
    }

    public static void notifyChange(boolean enabled, double value) {
    }

    public static boolean isFinished(int level) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFinished(-852737021);
        setContentView(R.layout.junk3_yynst7_reeael89_activity_tsilf8);
    }
}
