/*
 * Shows one screen: onCreate calls flushQueue and then inflates its layout. flushQueue and
 * applyLabel do nothing, and the other helpers return fixed literals. So getPriority is negative,
 * and computeLength gives the same float for any string, empty or null.
 */
package junk1.al3.wuhdm138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kgdsw7Activity extends Activity {

    static public void flushQueue() {
    }
    static public float computeLength(String text) {
        return 0.7677388f;
    }
    static public double getScale() {
        return 0.08758409069838191;
    }
    static public int getPriority() {
        return -818661628;
    }
    static public void applyLabel(float factor, String text) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushQueue();
        setContentView(R.layout.junk1_al3_wuhdm138_activity_kgdsw7);
    }
}
