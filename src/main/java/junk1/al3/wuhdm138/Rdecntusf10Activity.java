/*
 * Shows one screen: onCreate inflates its layout, then calls getLevel. Each helper either returns
 * a fixed literal or does nothing. getSalt gives the same negative long for any string, including
 * an empty or null one, and logMetrics records nothing.
 */
package junk1.al3.wuhdm138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rdecntusf10Activity extends Activity {

    static public float computeWidth(int count, int otherCount) {
        return 0.78306013f;
    }
    static public long getSalt(String text) {
        return -3914425656216394435L;
    }
    static public int getLevel() {
        return 1855406674;
    }
    static public long getBootTime() {
        return 4787273498236508103L;
    }
    static public void logMetrics(int count, float factor, int otherCount) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_al3_wuhdm138_activity_rdecntusf10);
        getLevel();
    }
}
