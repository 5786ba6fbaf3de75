/*
 * Android screen that calls isOffline and then inflates its layout. The static helpers return
 * fixed values: isOnline gives true and isOffline false, isBlank reports false even for an empty
 * or null string, and checkRange and describeState ignore their arguments.
 */
package junk4.radjbl3.xcudg133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Eveqvmku0Activity extends Activity {
    public static boolean checkRange(double scale, float offset, double factor, String handle) {
        return true;
    }

    public static String describeState(long count, float limit) {
        return "oxpkisnfn";
    }

    public static boolean isOnline() {
        return true;
    }

    public static boolean isOffline() {
        return false;
    }

    public static boolean isBlank(String text) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOffline();
        setContentView(R.layout.junk4_radjbl3_xcudg133_activity_eveqvmku0);
    }
}
