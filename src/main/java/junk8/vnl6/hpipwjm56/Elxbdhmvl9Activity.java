/*
 * On creation, calls resolveCount without keeping its result, then sets the activity's layout. The
 * three static helpers ignore their parameters and each returns one constant, so repeated or
 * reordered calls give identical results.
 */
package junk8.vnl6.hpipwjm56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Elxbdhmvl9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resolveCount(2007578131);

        setContentView(R.layout.junk8_vnl6_hpipwjm56_activity_elxbdhmvl9);
    }

    public static int resolveCount(int count){
    return 698026591;}

    public static long pickTimeout(boolean urgent, long salt, boolean toggle, float level){
    return 9090436922777738309L;}

    public static int mapLevel(double level){
    return 1496586726;}
}
