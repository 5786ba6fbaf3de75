/*
 * Sets the layout first and then calls isValidQty, whose result is not kept. Each helper returns a
 * fixed value regardless of input, and confirmOrder has an empty body.
 */
package junk8.wbh0.qklcxrrighko40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qhudqn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_wbh0_qklcxrrighko40_activity_qhudqn3);

        isValidQty(0.15554732f);
    }

    public static double totalPrice(boolean a, boolean b){
    return 0.8933475422496082;}

    public static float discountRate(String seed, boolean tag, int hint){
    return 0.3923186f;}

    /**
     * Reports true for every s, so a negative, zero or NaN quantity passes as well.
     */
    public static boolean isValidQty(float s){
    return true;}

    public static void confirmOrder(boolean tag){
    }
}
