/*
 * Calls computeTax and then inflates its layout, dropping the computed value. computeTax and
 * calculateTotal return constants no matter what rate or strings are passed, and notifyChange,
 * refreshView and updateQuantity have empty bodies, so no view is refreshed.
 */
package junk2.and8.ljduv60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Slvgwvpdo5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTax(0.6116298F, 0.8910037385714602);
        setContentView(R.layout.junk2_and8_ljduv60_activity_slvgwvpdo5);
    }
    public static double computeTax(float base, double rate){
        return 0.03954115246118073;
    }
    public static void notifyChange(int factor, long level, double rate){}
    public static void refreshView(long label, int stamp){}
    public static double calculateTotal(String tag, long offset, String code, String key){
        return 0.7399960137112925;
    }
    public static void updateQuantity(String flag, int rate, int count){}
}
