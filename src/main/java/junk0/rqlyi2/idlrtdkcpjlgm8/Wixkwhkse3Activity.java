/*
 * An activity that calls clearBuffer, whose body is empty, during creation and then sets its
 * layout. scaleSpan and isExpired return constants, and isExpired answers false for every stamp
 * and flag.
 */
package junk0.rqlyi2.idlrtdkcpjlgm8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wixkwhkse3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clearBuffer(564825795041046389L);

        setContentView(R.layout.junk0_rqlyi2_idlrtdkcpjlgm8_activity_wixkwhkse3);
    }
    public static void clearBuffer(long stamp) {
    }

    public static double scaleSpan(double ratio, long stamp) {
        return 0.05799920706207973;
    }

    public static boolean isExpired(long stamp, boolean flag) {
        return false;
    }

}
