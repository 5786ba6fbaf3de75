/*
 * Shows one screen: onCreate calls isExpired and then inflates its layout. isExpired returns false
 * for any id, value and counts, including the negative id and count passed here. getStep returns
 * one fixed positive int.
 */
package junk1.al3.wuhdm138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ophcs3Activity extends Activity {

    static public int getStep(double value, long id, float factor, float otherFactor) {
        return 1354508497;
    }
    static public boolean isExpired(long id, double value, int count, int otherCount) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-8698923718108847096L, 0.13113118480369157, -59051698, 1962980169);
        setContentView(R.layout.junk1_al3_wuhdm138_activity_ophcs3);
    }
}
