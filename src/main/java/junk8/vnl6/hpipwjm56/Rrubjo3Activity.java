/*
 * Creates its screen by calling nextDelay, keeping no result, and then inflating a fixed layout.
 * Every static helper returns a literal that does not depend on its arguments, so isReady reports
 * false for any gain, bias or armed value.
 */
package junk8.vnl6.hpipwjm56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rrubjo3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nextDelay(false);

        setContentView(R.layout.junk8_vnl6_hpipwjm56_activity_rrubjo3);
    }

    public static long hashSalt(long a, long b, String seedText, boolean alt){
    return -4808851352894364959L;}

    public static boolean isReady(double gain, float bias, boolean armed){
    return false;}

    public static long nextDelay(boolean armed){
    return -7627210882047825133L;}

    /**
     * The returned value does not depend on radius, so any input, negative or huge, maps to the
     * same float.
     */
    public static float clampRadius(float radius){
    return 0.90827566f;}

    public static float weighLabel(long a, String label, String suffix){
    return 0.88887715f;}
}
