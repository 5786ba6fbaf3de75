/*
 * Calls shouldShow before setting its layout and keeps none of its result. The four helpers read
 * none of their parameters, so shouldShow is always true, isExpired and isDismissed are always
 * false, and nextReminder returns one fixed long for every time, seed or sign.
 */
package junk8.wbh0.qklcxrrighko40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Idoyy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shouldShow(0.7326306f,true,0.04520386046066127);

        setContentView(R.layout.junk8_wbh0_qklcxrrighko40_activity_idoyy2);
    }

    public static boolean shouldShow(float hint, boolean tag, double result){
    return true;}

    public static long nextReminder(long craftedAt, String seed, String sign){
    return 381190456613425293L;}

    public static boolean isExpired(double result, long craftedAt){
    return false;}

    public static boolean isDismissed(long craftedAt, boolean tag, String seed){
    return false;}
}
