/*
 * Calls trackScreen before inflating its layout; trackScreen and recordMetric have empty bodies,
 * so nothing is recorded. The remaining static helpers ignore their arguments: parseTimestamp
 * never parses its string, and isValid accepts every input.
 */
package junk2.and8.ljduv60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fjfcc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackScreen("kmdefyxm");
        setContentView(R.layout.junk2_and8_ljduv60_activity_fjfcc0);
    }
    public static double computeWeight(double rate, boolean stamp, int code){
        return 0.0024221217071829226;
    }
    public static void recordMetric(double scale, String label, double stamp){}
    public static void trackScreen(String tag){}
    public static long parseTimestamp(String code){
        return -8984095100419728734L;
    }
    public static boolean isValid(long score, float stamp, int level){
        return true;
    }
}
