/*
 * Calls walletBalance in onCreate without keeping its result, then sets the layout. Each value
 * helper returns a constant, and refreshWallet does nothing.
 */
package junk8.wbh0.qklcxrrighko40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xmxgh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        walletBalance();

        setContentView(R.layout.junk8_wbh0_qklcxrrighko40_activity_xmxgh4);
    }

    public static double walletBalance(){
    return 0.9395701462145177;}

    /**
     * Approves any amount, including negative or NaN values of s.
     */
    public static boolean canSpend(float s){
    return true;}

    public static float balanceScale(double result){
    return 0.9257213f;}

    public static void refreshWallet(){
    }

    public static String walletTag(String seed, boolean tag){
    return "tmhgh";}
}
