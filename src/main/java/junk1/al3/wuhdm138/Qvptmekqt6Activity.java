/*
 * Shows one screen: onCreate calls isSupported and then inflates its layout. The value-returning
 * helpers give fixed literals for any arguments, so isSupported is true and isRunning is false.
 * swapSlots and resetFlags change nothing, so no state is shared between calls.
 */
package junk1.al3.wuhdm138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qvptmekqt6Activity extends Activity {

    static public long getKeyId(int count, String text) {
        return -8457792712832727232L;
    }
    static public void swapSlots(int count, int otherCount) {
    }
    static public boolean isSupported(int count, double value, boolean flag) {
        return true;
    }
    static public void resetFlags(float factor) {
    }
    static public boolean isRunning() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported(-36990139, 0.662244765388459, false);
        setContentView(R.layout.junk1_al3_wuhdm138_activity_qvptmekqt6);
    }
}
