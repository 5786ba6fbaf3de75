/*
 * Sets a single layout once choosePriority has run in onCreate, without keeping the long it
 * returns. All five static helpers return hard-coded values regardless of input; buildLabel, for
 * instance, yields the same string for every seed and salt.
 */
package junk8.vnl6.hpipwjm56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gmuby12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        choosePriority(true,true);

        setContentView(R.layout.junk8_vnl6_hpipwjm56_activity_gmuby12);
    }

    public static long choosePriority(boolean urgent, boolean batch){
    return 4982389643431608424L;}

    public static String buildLabel(long seed, long salt){
    return "lvasiysten";}

    public static float parseWeight(String salt){
    return 0.35044026f;}

    public static int countItems(){
    return -1071353991;}

    public static long mixSeed(long a, long b){
    return -8042353026079913103L;}
}
