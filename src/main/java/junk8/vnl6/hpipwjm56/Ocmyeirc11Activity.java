/*
 * Runs pickSlot with constant arguments in onCreate, ignoring its int result, and then sets the
 * activity's layout. Each of the four static helpers returns one literal and reads none of its
 * parameters, so formatToken returns the same string even when sdk is null.
 */
package junk8.vnl6.hpipwjm56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ocmyeirc11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickSlot(0.49735833395084306,0.9269374f);

        setContentView(R.layout.junk8_vnl6_hpipwjm56_activity_ocmyeirc11);
    }

    public static int pickSlot(double score, float daily){
    return 1183502118;}

    public static String formatToken(boolean release, float splash, double score, String sdk){
    return "srrfevtx";}

    public static float scaleAlpha(long splash, boolean release, long devCode, long built){
    return 0.26766503f;}

    public static float sampleLevel(){
    return 0.89720494f;}
}
