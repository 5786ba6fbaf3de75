/*
 * Sets one layout on creation after calling computeAngle and discarding its int. computeAngle and
 * isOpen each return a fixed value whatever they are passed.
 */
package junk5.wobv6.roxpsx92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ukohg5Activity extends Activity {

    public static int computeAngle(float value) {
        return -845353199;
    }
    public static boolean isOpen(long time, int count, double ratio) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAngle(0.15589756F);
        setContentView(R.layout.junk5_wobv6_roxpsx92_activity_ukohg5);
    }
}
