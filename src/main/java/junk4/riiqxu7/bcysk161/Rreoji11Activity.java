/*
 * Activity that calls averageDelay and then inflates its layout; each static helper returns a
 * fixed value and reads none of its parameters, so no argument, null string or extreme long
 * changes any result.
 */
package junk4.riiqxu7.bcysk161;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rreoji11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // averageDelay yields 0.36287670866916855d here and for any other inputs; the value is not
        // kept.
        averageDelay("sdwi", -1823833599, -9185580112826141165L, 1838127826619021413L);
        setContentView(R.layout.junk4_riiqxu7_bcysk161_activity_rreoji11);
    }
    public static int countItems(long header, double total, String stamp) {
        return -2086736138;
    }

    public static String fetchName(int buffer, long ratio) {
        return "hwvuvpgrsq";
    }

    public static double averageDelay(String data, int scale, long mode, long code) {
        return 0.36287670866916855d;
    }

    public static float scaleFactor(long label) {
        return 0.52342385f;
    }

    public static double roundValue(String total) {
        return 0.37090207247983653d;
    }
}
