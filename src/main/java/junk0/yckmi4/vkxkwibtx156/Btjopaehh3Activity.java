/*
 * Shows one screen whose layout is inflated in onCreate. The static helpers each return a fixed
 * literal for any argument values and keep no state. Calling them, as onCreate does with
 * getTimestamp, therefore leaves nothing changed.
 */
package junk0.yckmi4.vkxkwibtx156;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Btjopaehh3Activity extends Activity {

    static public long getTimestamp() {
        return 6523080306981399728L;
    }
    static public int computeOffset(String text, double value, double otherValue) {
        return 763598300;
    }
    static public int computeHash(double value, double otherValue) {
        return -269161474;
    }
    static public boolean isValidCode(int count, int otherCount, double value, String text) {
        return false;
    }
    static public float scaleFactor(long id) {
        return 0.78915334f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Platform setup has to run before the layout is set, and the platform fails an Activity
        // whose onCreate skips the super call.
        super.onCreate(savedInstanceState);
        getTimestamp();
        setContentView(R.layout.junk0_yckmi4_vkxkwibtx156_activity_btjopaehh3);
    }
}
